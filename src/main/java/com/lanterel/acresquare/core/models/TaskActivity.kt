/*
 * Holds a task activity's fields, which its JSON mapper fills and writes, plus getters that prefer
 * the translated text over the untranslated original.
 */
package com.lanterel.acresquare.core.models

class TaskActivity : AbstractTransactionEntity() {
    var activityDesc: String? = null
    var activityDescTranslated: String? = null
    var activityId: Int = 0
    var activityIntervalDays: Int? = null
    var activityName: String? = null
    var activityNameTranslated: String? = null
    var closed: Int = 0
    var expectedClosureDate: String? = null
    var expectedStartDate: String? = null
    var farmerCropId: Int = 0
    var suggestions: String? = null
    var suggestionsTranslated: String? = null

    // Falls back to the untranslated text when no translation is available
    val activityNameTrn: String?
        get() = if (activityNameTranslated.isNullOrBlank()) activityName else activityNameTranslated
    /**
     * Blank counts as missing here too: a translation of only spaces returns suggestions instead.
     */
    val suggestionTrn: String?
        get() = if (suggestionsTranslated.isNullOrBlank()) suggestions else suggestionsTranslated
}
