/*
 * Declares an empty public class with no members or behavior.
 */
package com.renrotix.v4.mcore.domain;

public class MProvider_$$ExternalSynthetic0 {
}
