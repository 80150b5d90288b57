/*
 * Maps each of four constants to a fixed string held in key, the lowercase form of the constant's
 * name.
 */
package com.renrotix.poker.wellness.common.data

enum class PWKeyEnum(val key: String) {
  AFFILIATE_KEY_POKER_WELLNESS(key = "affiliate_key_poker_wellness"),
  LANGUAGE_KEY_POKER_WELLNESS(key = "language_key_poker_wellness"),
  LABELS_KEY_POKER_WELLNESS(key = "labels_key_poker_wellness"),
  INSTRUCTION_KEY_POKER_WELLNESS(key = "instruction_key_poker_wellness")
}
