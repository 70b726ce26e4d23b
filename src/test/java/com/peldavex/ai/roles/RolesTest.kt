/*
 * Covers creating, editing, listing, deleting and following roles by driving the activities
 * against a StandInServer. Ann, user 7, is registered in every test. Screens started for a result,
 * such as tags, voice and crop, are answered through RoleWorld.answer. The image picker is
 * answered directly with a PNG file the test writes. After each action, outcomes are checked on
 * the server's roleState, its request log and stored files, or on the next started activity.
 * Confirmation dialogs are accepted through their tv_ui_confirm view.
 */
package com.peldavex.ai.roles

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.ui.adapter.RoleTagAdapter
import com.peldavex.ai.ui.activity.AiCreateActivity
import com.peldavex.ai.ui.activity.AiDetailsActivity
import com.peldavex.ai.ui.activity.RoleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.roleState
import java.io.File
import java.time.Duration

/** The role jobs: create (C1, with its tags C10 and voice C7), edit (C2), my roles and delete (C3, C4), profile and follow (C5, C6). */
@RunWith(RobolectricTestRunner::class)
class RolesTest {

    private val world = RoleWorld()
    private val driver = world.driver
    private val server = world.server
    private val ann = world.user("7", "Ann")

    @After
    fun stop() = server.close()

    /** Taps the item at a position of a list, or the child view with childId in it. */
    private fun tapItem(screen: Activity, listId: Int, position: Int, childId: Int = 0) {
        val list = screen.findViewById<RecyclerView>(listId)
        list.scrollToPosition(position)
        driver.settle(50)
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        // A childId of 0 means the whole row is tapped.
        driver.tap(if (childId == 0) item else item.findViewById<View>(childId))
    }

    /**
     * Confirms whichever dialog was shown last.
     */
    private fun confirmDialog() = driver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm))

    @Test
    fun createsARoleWithItsPictureTagsAndVoice() {
        world.login(ann)
        val create = world.open<AiCreateActivity>()
        driver.type(create, R.id.edtName, "Luna")
        // The first category row; the role later reads back "Fantasy" in its tags field.
        tapItem(create, R.id.rvCategoryList, 0)
        driver.type(create, R.id.edtIntroduction, "A spirit of the moon")
        driver.type(create, R.id.edtSettings, "Calm and kind")
        driver.type(create, R.id.edtOpenRemark, "Good evening")

        // Tapping the first tag row starts the tag screen for a result, which the next step
        // answers.
        tapItem(create, R.id.rvTagList, 0)
        world.answer(create) { tags ->
            val list = tags.findViewById<RecyclerView>(R.id.rvTags)
            tapItem(tags, R.id.rvTags, (list.adapter as RoleTagAdapter).getItems().indexOfFirst { it?.name == "Witty" })
            driver.tap(tags, R.id.tvBtnConfirm)
        }
        // Opens the voice screen, where the first voice is selected and confirmed.
        driver.tap(create, R.id.llBtnAddSound)
        world.answer(create) { sound ->
            tapItem(sound, R.id.recyclerView, 0, R.id.ivSelected)
            driver.tap(sound, R.id.tv_btn_confirm)
        }
        driver.tap(create, R.id.llBtnAddImage)
        // A 40 by 30 PNG written to the cache directory serves as the picked picture.
        val picture = File(create.cacheDir, "luna.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val pick = shadowOf(create).nextStartedActivityForResult
        // Answers the picker with RESULT_OK and the file's path in the "imageList" extra.
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("imageList", arrayListOf(picture.path)))
        driver.settle()
        // A crop screen follows the pick; confirming it returns the cropped image.
        world.answer(create) { crop -> driver.tap(crop, R.id.tv_image_crop_confirm) }

        driver.tap(create, R.id.tvBtnConfirm)
        confirmDialog()
        // After confirming, the driver settles 1500 ms and the looper clock moves one more second,
        // so the upload and create requests finish before the checks.
        driver.settle(1500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // single() also asserts that exactly one role was created.
        val role = server.roleState.roles.values.single()
        assertEquals(listOf("Luna", "Fantasy", "Witty", "Good evening", "7"),
            listOf(role["nickname"], role["tags"], role["role_tags"], role["open_remark"], role.author))
        // The voice choice reaches the server as a timber_weights string containing a "timbre_id"
        // key.
        assertTrue(role["timber_weights"].contains("\"timbre_id\""))
        // The uploaded picture must be stored on the server and not be empty.
        assertTrue(server.fileAt(role["bg_image"])!!.isNotEmpty())
        // A successful create starts RoleActivity.
        assertEquals(RoleActivity::class.java.name, shadowOf(driver.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusesAnIncompleteRoleAndSendsNothing() {
        world.login(ann)
        val create = world.open<AiCreateActivity>()
        driver.type(create, R.id.edtName, "Luna")
        driver.tap(create, R.id.tvBtnConfirm)
        // Only the name was typed, so the toast names the missing introduction.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().toString().contains("introduction"))
        // The server request log has no create request.
        assertFalse(server.requests.contains("ai/create"))
    }

    @Test
    fun editsARoleWithoutUploadingItsPictureAgain() {
        world.login(ann)
        val role = world.role(ann, "Luna")
        // The "id" extra opens the create screen in edit mode, filled from the existing role.
        val edit = world.open<AiCreateActivity>("id" to role.id)
        assertEquals("Luna", edit.findViewById<android.widget.EditText>(R.id.edtName).text.toString())
        driver.type(edit, R.id.edtName, "Selene")
        driver.tap(edit, R.id.tvBtnConfirm)
        confirmDialog()
        assertEquals("Selene", role["nickname"])
        // The picture is unchanged, so no upload request is made.
        assertFalse(server.requests.contains("common_api/fileUpload"))
    }

    @Test
    fun listsMyRolesAndDeletesOneAfterConfirming() {
        world.login(ann)
        world.role(ann, "Luna")
        val gone = world.role(ann, "Sol")
        val mine = world.open<RoleActivity>()
        assertTrue(driver.texts(mine).containsAll(listOf("Luna", "Sol")))
        // Newest first: Sol is on top.
        tapItem(mine, R.id.recyclerView, 0, R.id.imgMore)
        // The more button opens a popup window whose rows are a RecyclerView.
        val menu = shadowOf(driver.app).latestPopupWindow
        val list = menu.contentView.findViewById<RecyclerView>(R.id.recyclerView)
        // The second row of the popup is tapped, then confirmed, which deletes Sol.
        driver.tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        confirmDialog()
        assertFalse(server.roleState.roles.containsKey(gone.id))
        // Sol is gone from the server and from the list on screen.
        assertFalse(driver.texts(mine).contains("Sol"))
    }

    @Test
    fun showsARoleProfileAndFollowsAndUnfollowsIt() {
        val bob = world.user("8", "Bob")
        world.login(ann)
        val role = world.role(bob, "Luna", "A spirit of the moon")
        val profile = world.open<AiDetailsActivity>("id" to role.id)
        val texts = driver.texts(profile)
        assertTrue(texts.containsAll(listOf("Luna", "@Bob", "A spirit of the moon")))
        // The same button toggles the follow: the first tap adds Ann, the second removes her.
        driver.tap(profile, R.id.ivBtnFollowed)
        assertTrue(ann.id in role.followers)
        driver.tap(profile, R.id.ivBtnFollowed)
        assertFalse(ann.id in role.followers)
    }
}
