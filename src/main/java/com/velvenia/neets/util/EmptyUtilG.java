/*
 * Empty package-private class with no members and no behavior.
 */
package com.velvenia.neets.util;

class EmptyUtilG {
}
