/*
 * Holds an affiliate's profile as a Serializable data class, so it can be passed whole; several
 * fields are var and can change in place.
 */
package com.renrotix.poker.wellness.common.data.affiliate

import java.io.Serializable

data class PWAffiliate(
  val businessId: Long,
  val affiliateId: String,
  val rolId: Int,
  val name: String,
  val lastname: String,
  val nikName: String,
  val position: String,
  val email: String,
  val phone: String,
  val birthDate: String,
  var hiringDate: String,
  var payDate: String,
  var photo: String,
  var myPoints: String,
  var groupPoints: String,
  var business: String,
  val totalLetters: Int,
  val state: Int
  ) : Serializable {
  /**
   * Builds an empty instance: businessId, rolId and state are -1, every string is empty, and
   * totalLetters is 0.
   */
  constructor() : this(-1, "", -1, "", "", "",
    "", "", "", "", "", "", "", "", "",
    "",0, -1)
  
  /**
   * Joins with one space, so name A and lastname B give "A B"; an empty lastname leaves a trailing
   * space.
   */
  fun getFullName(): String {
    return "$name $lastname"
  }
}
