/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.obvaro.sdk;

class EmptyPlaceholder {

}
