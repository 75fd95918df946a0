/*
 * Gathers app-wide values in two places. The preference key, status codes, start-activity modes,
 * content-type codes, book-binding results and media-type codes are instance properties, so they
 * need an instance of this open class. Base URLs and endpoint paths sit in the companion object
 * and are reached by class name. The base URLs and tokens are vars, so readers see whatever was
 * last assigned.
 */
package utils

open class Constants {

    // Shared Preference's data
    val USER_PREF = "USER_PREF"


    val error = 0
    val unknown = -1
    val success = 1
    val warning = 2
    val default = 3
    /**
     * These are per instance, so a value set here is seen only through the same Constants object,
     * and both are null until assigned.
     */
    var TOKEN: String? = null
    var DEVICE_TOKEN: String? = null

    // Start Activity Modes
    val START_ACTIVITY_WITH_FINISH = 1
    val START_ACTIVITY_WITH_CLEAR_BACK_STACK = 2
    val START_ACTIVITY_WITH_TOP = 3
    val FINISH_CURRENT_ACTIVITY = 4

    /**
     * The setter is private, so only code inside Constants can assign it. It starts at 0, which
     * matches none of the start-mode codes 1 to 4.
     */
    var START_ACTIVITY = 0
        private set

    val VIDEO_LECTURE = 1
    val LONG_QUESTION = 2
    val SHORT_QUESTION = 3
    val SMART_VIDEO = 4
    val PAST_PAPER = 5
    val E_BOOK = 6
    val MCQS = 7
    val ANIMATED_DIAGRAM = 8

    val BOOK_SUCCESSFULLY_BIND = 900
    val BOOK_ALREADY_BIND = 901
    val BOOK_NOT_FOUND = 902


    companion object {
        /**
         * These are vars, so the host can be swapped at runtime. Each ends in a slash so that a
         * relative path below, such as General/GetAllBoards, joins after api/ with one separator.
         */
        var BASE_URL = "https://api.example/api/"
        var APP_BASE_URL = "https://api.example/api/"
        var EMS_URL = "https://records.example/api/"

        const val GET_BIND_BOOK = "ApiCall/GetEbook"
        const val GET_VERIFY_OTP = "General/VerifyOtp"

        val RESPONSE_BODY_NULL = "Something went wrong"
        const val GET_ALL_BOARDS = "General/GetAllBoards"


        const val SAMPLE_API_CALL = "users/2"
        const val POST_GET_EBOOK_USER = "ApiCall/GetEbookUser"

        const val GET_USER_TOPIC_CALL = "General/GetUserTopics"
        const val GET_CHAPTERS_CALL = "General/GetUserChapters"
        const val GET_CHAPTERS_STAT = "General/GetChapterStat"
        const val GET_CHAPTERS_DIAGRAM = "General/GetChapterDiagram"
        const val GET_EBOOK_STAT = "General/GetBookStat"
        const val GET_TOPIC_STAT = "General/GetTopicStat"
        const val GET_CHAPTER_TOPIC_CALL = "General/GetChapterTopics"
        const val GET_QUESTION_WA_CALL = "General/GetQuestionWAnswers"
        const val GET_CHAPTER_TOPIC_SI_CALL = "General/GetChapterTopicsSl"
        const val GET_USER_SI_CHAPTERS_CALL = "General/GetUserSlChapters"
        const val GET_USER_SI_TOPIC_CALL = "General/GetUserSlTopics"
        const val GET_EBOOK_OTP = "General/GetEbookOtp"
        const val GET_EBOOK_MOBILE = "General/UpdateEbookMobile"
        const val GET_TOPIC_INFO = "General/GetTopicInfo"
        const val GET_TOPIC_INFO_USER = "General/GetTopicInfoUser"
        const val GET_MCQs_TOPIC_QUESTIONS = "General/GetQuestionWAnswersBx"

        const val GET_USER_MCQ_RESPONSE_INSERT = "UserMcqResponse/Insert"
        const val GET_MCQs_CHAPTERS_TOPIC_FOR_MCQs = "General/GetMcqChaptersEXx"
        const val GET_ALL_MCQs = "UserMcqResponse/GetAll"
        const val GET_ATTEMPT_INSERT = "McqAttempted/Insert"
        const val GET_ATTEMPT_UPDATE = "UserMcqResponse/Update"
        /**
         * This holds the same path as GET_MCQs_CHAPTERS_TOPIC_FOR_MCQs, so both constants name one
         * endpoint.
         */
        const val GET_CHAPTER_TOPIC_FOR_LONG_QUESTION_CALL = "General/GetMcqChaptersEXx"
        const val GET_GET_PAST_PAPER = "General/Getpastpapers"


        const val POST_LOGIN_WITH_MICROSOFT = "Mobile/GetStudentProfileDB"
        const val POST_E_BOOK_OTP = "General/GetEbookOtp"
        const val POST_E_BOOK_MOBILE = "General/UpdateEbookMobile"
        const val POST_E_BOOK_FEED_BACK = "ApiCall/EbookFeedback"
        const val POST_INSERT_EBOOK_USER = "ApiCall/InsertEbookUser"
        const val POST_INSERT_NEW_USER = "ApiCall/InsertNewUser"
        const val POST_BIND_BOOK = "ApiCall/BindEbook"
        const val POST_VERIFY_OTP = "General/VerifyOtp"
        const val POST_REMOVE_EBOOK_USER = "ApiCall/RemoveEbookUser"
        const val POST_REMOVE_BOOK = "ApiCall/RemoveEbook"

    }

    /**
     * These codes 1 to 3 share values with the content-type and start-mode codes, so compare them
     * only within one group.
     */
    val THREE_D_MODEL = 1
    val GIF = 2
    val VIDEO = 3


    val NEED_HELP_LINK = "https://help.example/how-to-use"

}
