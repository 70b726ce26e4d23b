/*
 * Describes the "square/featured" endpoint and its response: a Bean with three fixed categories,
 * each holding display text, a tag id and a list of agents. Iterating a Bean walks them in the
 * order real_person, otaku_culture, multi_person.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class SquareFeaturedAPi : IRequestApi {

    override fun getApi(): String {
        return "square/featured"
    }

    data class Bean(
        val real_person: CategoryBean = CategoryBean(),
        val otaku_culture: CategoryBean = CategoryBean(),
        val multi_person: CategoryBean = CategoryBean()
    ): Iterable<CategoryBean> {
        /**
         * Builds a new three-item list on each call, so iteration yields three categories even
         * when all are default empty ones.
         */
        override fun iterator(): Iterator<CategoryBean> {
            return toList().iterator()
        }

        fun toList(): List<CategoryBean> {
            return listOf(real_person, otaku_culture, multi_person)
        }
    }

    data class CategoryBean(
        val name: String = "",
        val tips: String = "",
        val desc: String = "",
        val tag_id: Int = 0,
        val friends_num: String = "0",
        val data_list: List<AgentBean> = emptyList()
    )

    data class AgentBean(
        val id: Int = 0,
        val nickname: String = "",
        val head_image: String = "",
        val bg_image: String = "",
        val bg_image_original: String = ""
    )
}
