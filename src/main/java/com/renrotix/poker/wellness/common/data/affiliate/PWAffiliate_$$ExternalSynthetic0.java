/*
 * Declares an empty public class with no declared members.
 */
package com.renrotix.poker.wellness.common.data.affiliate;

public class PWAffiliate_$$ExternalSynthetic0 {
}
