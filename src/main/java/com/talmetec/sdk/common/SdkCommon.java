/*
 * Declares an empty final class with no fields or methods.
 */
package com.talmetec.sdk.common;

public final class SdkCommon {
}
