/*
 * Empty package-private class with no members or behavior.
 */
package com.velvenia.neets.util;

class Placeholder {
}
