/*
 * Declares an empty package-private class with no members.
 */
package com.velvenia.neets.util;

class EmptyHolder {
}
