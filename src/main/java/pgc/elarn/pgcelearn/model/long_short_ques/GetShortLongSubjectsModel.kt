/*
 * Wraps one string; backticks let the field be named val.
 */
package pgc.elarn.pgcelearn.model.long_short_ques

data class GetShortLongSubjectsModel(
    val `val`: String
)
