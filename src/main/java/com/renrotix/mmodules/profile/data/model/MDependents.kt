package com.renrotix.mmodules.profile.data.model

import java.io.Serializable

data class MDependents(

    // Titulo en el caso de derecho habientes: Relacion del derecho habiente respecto al titular.
    val relationship: String,

    // Apellido paterno / completo del derecho habiente
    val lastName: String,

    // Apellido materno / completo del derecho habiente
    val motherLastName: String,

    // Nombre / completo del derecho habiente
    val name: String,


) : Serializable {

    /**
     * No-argument form with every field empty.
     */
    constructor():this("","","","")

    /**
     * Relationships of three or more characters give their first two, e.g. "Hijo" -> "Hi"; shorter
     * ones give an empty nick.
     */
    fun getNick(): String {
        return if( this.relationship.length >= 3){
            this.relationship.subSequence(0,2).toString()
        }else{
            ""
        }
    }

    fun getCompleteName(): String {

        // Each word of the name is lowercased then capitalized, e.g. "ANA MARIA" -> "Ana Maria";
        // surnames only get their first letter capitalized, e.g. "DE LA CRUZ" -> "De la cruz".
        val (firstNames,lastName,motherLastName) = Triple(
            this.name.split(" ").map {
                it.toLowerCase().capitalize() + " "
            }.joinToString("").trim(),
            this.lastName.toLowerCase().capitalize(),
            this.motherLastName.toLowerCase().capitalize(),
        )

        // An empty surname still keeps its separating space, e.g. "Ana Perez ".
        return "$firstNames $lastName $motherLastName"
    }

}
