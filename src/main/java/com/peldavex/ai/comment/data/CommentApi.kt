/*
 * Wraps the comment endpoints as suspend calls tied to the view model's lifecycle owner, and
 * pushes paging and display state back into that view model. Every call catches any Throwable,
 * shows its message as a toast and returns a neutral value instead of throwing: an empty list,
 * null, false or a "0" count. Wherever type and relation id are set, they come from the view
 * model's errorMessage and searchKeyword. Top-level comments come back flattened, with each one
 * followed by its replies.
 */
package com.peldavex.ai.comment.data

import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.http.api.CommentAddApi
import com.peldavex.ai.http.api.CommentChildApi
import com.peldavex.ai.http.api.CommentDeleteApi
import com.peldavex.ai.http.api.CommentFirstApi
import com.peldavex.ai.http.api.CommentFirstApi.Bean
import com.peldavex.ai.http.api.CommentFirstApi.Child
import com.peldavex.ai.http.api.CommentFirstApi.Data
import com.peldavex.ai.http.api.CommentFirstApi.ICommentEntity
import com.peldavex.ai.http.api.CommentLikeApi
import com.peldavex.ai.http.api.CommentTopApi
import com.peldavex.ai.http.api.CommentUnLikeApi
import com.peldavex.ai.http.api.CommentUnTopApi
import com.peldavex.ai.http.model.HttpData
import com.ai.util.ToastUtil
import com.hjq.http.EasyHttp
import com.hjq.http.model.ResponseClass
import kotlin.math.ceil

object CommentApi {
    suspend fun getComments(
        page: Int,
        pageSize: Int = 10,
        viewModel: CommentViewModel
    ): Result<List<ICommentEntity>> {
        val data = try {
            EasyHttp.post(viewModel.lifecycleOwner)
                .api(CommentFirstApi().apply {
                    setType(viewModel.errorMessage)
                    setRelationId(viewModel.searchKeyword)
                    setPage(page)
                    setPageSize(pageSize)
                })
                .execute(object : ResponseClass<HttpData<Bean>>() {})?.data
        } catch (e: Throwable) {
            ToastUtil.toastWait(e.message)
            // On failure the page is flagged for the error view and an empty success is returned,
            // so callers never receive a failed Result.
            viewModel.isRefreshing = true
            viewModel.onSetShowError(page)
            return Result.success(emptyList())
        }

        viewModel.isRefreshing = false
        viewModel.onSetTotalComment(data?.total_comment?.toString())

        // Marks the last page. For example, with total 25 and pageSize 10 the page count is
        // ceil(2.5) = 3, so page 3 or later sets this to true.
        viewModel.isSubmitting =
            ceil((data?.total?.toDouble() ?: 0.0) / (pageSize)) <= page
        val records = data?.data_list
        // An empty page also ends paging. The empty view is only shown when the first page has
        // nothing.
        if (records.isNullOrEmpty()) {
            if (page == 1) {
                viewModel.onSetShowEmpty(true)
            }
            viewModel.isSubmitting = true
            return Result.success(emptyList())
        }


        val result = mutableListOf<ICommentEntity>()
        // Flattens the tree into one list: each top-level comment is followed directly by its
        // children, in server order.
        records.forEach { first ->
            val items = mutableListOf<ICommentEntity>(first)

            first.child?.let {
                if (it.isNotEmpty()) items.addAll(it)
            }

            result.addAll(items)
        }

        if (result.isEmpty() && page == 1) {
            viewModel.onSetShowEmpty(true)
            viewModel.isSubmitting = true
        }else{
            // Clears the empty view once the page has carried comments.
            viewModel.onSetShowEmpty(false)
        }

        return Result.success(result)
    }


    suspend fun getLevel2Comments(
        pid: String?,
        excludeId: String?,
        page: Int,
        pageSize: Int = 3,
        viewModel: CommentViewModel
    ): Result<Pair<List<ICommentEntity>, Int>> {
        // Fetches one page of replies under pid. excludeId is accepted but not sent.
        val data = try {
            EasyHttp.post(viewModel.lifecycleOwner)
                .api(CommentChildApi().apply {
                    setPid(pid)
                    setPage(page)
                    setPageSize(pageSize)
                })
                .execute(object : ResponseClass<HttpData<CommentChildApi.Bean>>() {})?.data
        } catch (e: Throwable) {
            ToastUtil.toastWait(e.message)
            return Result.success(emptyList<Child>() to 0)
        }

        val result = data?.data_list

        if (result.isNullOrEmpty()) {
            // The total is kept even when there are no records, so callers can still show a reply
            // count; a failed request yields 0.
            return Result.success(emptyList<Child>() to (data?.total ?: 0))
        }

        return Result.success(result to (data?.total ?: 0))
    }

    suspend fun addCommentLevel1(
        content: String,
        viewModel: CommentViewModel,
        pid: String? = null
    ): ICommentEntity? {
        // A null or empty pid posts a top-level comment parsed as Data. Otherwise the comment is a
        // reply parsed as Child, and pid is also sent as the reply id.
        val api = try {
            val api = EasyHttp.post(viewModel.lifecycleOwner)
                .api(CommentAddApi().apply {
                    setType(viewModel.errorMessage)
                    setRelationId(viewModel.searchKeyword)
                    setPid(pid)
                    setContent(content)
                    setReplyId(pid)
                })
            if (pid.isNullOrEmpty()) {
                api.execute(object : ResponseClass<HttpData<Data>>() {})?.data
            } else {
                api.execute(object : ResponseClass<HttpData<Child>>() {})?.data
            }
        } catch (e: Throwable) {
            ToastUtil.toastWait(e.message)
            return null
        }
        // Null means the request threw or the response carried no data.
        return api
    }

    suspend fun addComment(
        pid: String?,
        repId: String?,
        content: String,
        viewModel: CommentViewModel
    ): Child? {
        // Unlike addCommentLevel1, the reply id is passed separately from pid, so the two may
        // differ.
        return try {
            EasyHttp.post(viewModel.lifecycleOwner)
                .api(CommentAddApi().apply {
                    setPid(pid)
                    setReplyId(repId)
                    setType(viewModel.errorMessage)
                    setRelationId(viewModel.searchKeyword)
                    setContent(content)
                })
                .execute(object : ResponseClass<HttpData<Child>>() {})?.data
        } catch (e: Throwable) {
            ToastUtil.toastWait(e.message)
            return null
        }
    }

    suspend fun likeComment(
        id: String?,
        viewModel: CommentViewModel
    ): Pair<String, Boolean> {
        // Returns the like count from the server and whether the call completed without throwing;
        // a missing count becomes "0".
        val data = try {
            EasyHttp.post(viewModel.lifecycleOwner)
                .api(CommentLikeApi().apply {
                    setType(viewModel.errorMessage)
                    setId(id)
                })
                .execute(object : ResponseClass<HttpData<CommentLikeApi.Bean>>() {})?.data
        } catch (e: Throwable) {
            ToastUtil.toastWait(e.message)
            return "0" to false
        }
        return (data?.like ?: "0") to true
    }

    suspend fun unLikeComment(id: String?, viewModel: CommentViewModel): Pair<String, Boolean> {
        // Parses the response with the same Bean as likeComment and returns the count the same
        // way.
        val data = try {
            EasyHttp.post(viewModel.lifecycleOwner)
                .api(CommentUnLikeApi().apply {
                    setType(viewModel.errorMessage)
                    setId(id)
                })
                .execute(object : ResponseClass<HttpData<CommentLikeApi.Bean>>() {})?.data
        } catch (e: Throwable) {
            ToastUtil.toastWait(e.message)
            return "0" to false
        }
        return (data?.like ?: "0") to true
    }

    suspend fun delComment(id: String?, viewModel: CommentViewModel): Boolean {
        // Only an exception counts as failure, because the response body is never inspected.
        // Unlike topComment, no type is sent.
        try {
            EasyHttp.post(viewModel.lifecycleOwner)
                .api(CommentDeleteApi().apply {
                    setId(id)
                })
                .execute(object : ResponseClass<HttpData<Any?>>() {})

        } catch (e: Throwable) {
            ToastUtil.toastWait(e.message)
            return false
        }
        return true
    }

    /**
     * Success means only that the request did not throw.
     */
    suspend fun topComment(id: String?, viewModel: CommentViewModel): Boolean {
        try {
            EasyHttp.post(viewModel.lifecycleOwner)
                .api(CommentTopApi().apply {
                    setType(viewModel.errorMessage)
                    setId(id)
                })
                .execute(object : ResponseClass<HttpData<Any?>>() {})

        } catch (e: Throwable) {
            ToastUtil.toastWait(e.message)
            return false
        }
        return true
    }

    /**
     * Mirrors topComment, but calls the un-top endpoint.
     */
    suspend fun unTopComment(id: String?, viewModel: CommentViewModel): Boolean {
        try {
            EasyHttp.post(viewModel.lifecycleOwner)
                .api(CommentUnTopApi().apply {
                    setType(viewModel.errorMessage)
                    setId(id)
                })
                .execute(object : ResponseClass<HttpData<Any?>>() {})

        } catch (e: Throwable) {
            ToastUtil.toastWait(e.message)
            return false
        }
        return true
    }
}
