/*
 * Groups config holders: a share rule string and a list of question-answer pairs.
 */
package com.peldavex.ai.bean

class ConfigBean {

    data class ConfigShareRules(
        var rule: String? = ""
    )

    data class ConfigUserQuestionsItem(
        var answer: String? = "",
        var question: String? = ""
    )

    class ConfigUserQuestions : ArrayList<ConfigUserQuestionsItem>()
}
