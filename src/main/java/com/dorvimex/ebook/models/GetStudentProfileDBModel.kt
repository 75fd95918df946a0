/*
 * Holds one student's profile as decoded from a JSON response by Gson, with each property bound to
 * its exact response key, letter case included, through the SerializedName annotation on its
 * backing field. Every property is a nullable String that defaults to null, so a key missing from
 * the response leaves that property null instead of failing. Because every constructor parameter
 * has a default, Kotlin also emits a no-argument constructor, which lets the object be built empty
 * and then filled field by field.
 */
package com.dorvimex.ebook.models

import com.google.gson.annotations.SerializedName

class GetStudentProfileDBModel(
    @field:SerializedName("Status") var status: String? = null,
    @field:SerializedName("Msg") var Msg: String? = null,
    @field:SerializedName("Admission_Form_ID") var AdmissionFormID: String? = null,
    @field:SerializedName("Name") var name: String? = null,
    @field:SerializedName("Enrollment_ID") var EnrollmentID: String? = null,
    @field:SerializedName("Class_section_id") var ClassSectionId: String? = null,
    @field:SerializedName("Campus_id") var CampusId: String? = null,
    @field:SerializedName("Class_Level_ID") var ClassLevelID: String? = null,
    @field:SerializedName("RollNo") var RollNo: String? = null,
    @field:SerializedName("Section") var Section: String? = null,
    @field:SerializedName("Session") var Session: String? = null,
    @field:SerializedName("Program") var Program: String? = null,
    @field:SerializedName("Class") var Class: String? = null,
    @field:SerializedName("Father_Name") var FatherName: String? = null,
    @field:SerializedName("Father_CNIC") var FatherCNIC: String? = null,
    @field:SerializedName("Mobile") var mobile: String? = null,
    @field:SerializedName("Permanent_Address") var PermanentAddress: String? = null,
    @field:SerializedName("Postal_Address") var PostalAddress: String? = null,
    @field:SerializedName("Campus") var Campus: String? = null,
    @field:SerializedName("Gaurdian_Name") var GaurdianName: String? = null,
    @field:SerializedName("Image_Name") var ImageName: String? = null,
    @field:SerializedName("Student_Pic") var StudentPic: String? = null
)
