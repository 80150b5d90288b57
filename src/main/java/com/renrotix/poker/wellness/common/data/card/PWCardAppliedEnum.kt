/*
 * Names the two Int values 0 and 1 as NO and YES.
 */
package com.renrotix.poker.wellness.common.data.card

enum class PWCardAppliedEnum(val value: Int) {
    NO(0),
    YES(1)
}
