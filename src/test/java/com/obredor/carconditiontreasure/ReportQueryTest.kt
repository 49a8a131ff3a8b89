/*
 * Exercises report queries on the 查询 tab against the stub server. Each test signs in a fresh user
 * and picks a type tile on HomeFragment. It then confirms a VIN in a popup, which either creates
 * an order and opens PayActivity or leads into one of the free ways. Orders are read from the
 * server and filtered by the signed-in user's id, because the server keeps orders from earlier
 * tests. pick and query are the shared steps, and freeDialog finds whichever free-way dialog is
 * showing.
 */
package com.obredor.carconditiontreasure

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.aleyn.mvvm.network.UserBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obredor.carconditiontreasure.manager.DialogManager
import com.obredor.carconditiontreasure.ui.activity.PayActivity
import com.obredor.carconditiontreasure.ui.activity.QueryActivity
import com.obredor.carconditiontreasure.ui.activity.ShareInviteFriendsActivity
import com.obredor.carconditiontreasure.ui.adapter.HomeTopAdapter
import com.obredor.carconditiontreasure.ui.dialog.ChoosePictureDialog
import com.obredor.carconditiontreasure.ui.dialog.OrderConfirmPopupView
import com.obredor.carconditiontreasure.ui.dialog.VinConfirmPopupView
import com.obredor.carconditiontreasure.ui.fragment.HomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 4 and 5 on the 查询 tab: a type, the car, the order; and the free ways. */
@RunWith(AppTestRunner::class)
class ReportQueryTest {
    /**
     * The server is used here only for its base url, which prefixes uploaded licence photos.
     */
    private val server = AppTestRunner.server()

    @After
    fun tearDown() {
        Screens.closeAll()
        // signIn sets the user through UserBean.setUserInfo, so clearing it keeps the next test
        // from starting signed in.
        UserBean.setUserInfo(null)
    }

    /**
     * Clicks the tile whose typeName matches, then checks that the type label follows. If no tile
     * has that name, indexOfFirst gives -1 and clickRow waits until it times out.
     */
    private fun HomeFragment.pick(typeName: String) {
        val tiles = mBinding.rlvTop.adapter as HomeTopAdapter
        // The tiles' answer starts the free-ways and my-cars requests, whose answers share the screen's message channel.
        idleUntilTrue { tiles.data.isNotEmpty() && mBinding.rlvBottom.adapter!!.itemCount > 0 }
        mBinding.rlvTop.clickRow(tiles.data.indexOfFirst { it.typeName == typeName })
        assertEquals(typeName, mBinding.tvType.text.toString())
    }

    /**
     * Types the VIN and taps query. Exactly one VinConfirmPopupView must then be on screen, or
     * single() throws. The popup is returned unconfirmed, so the caller decides whether to tap
     * tv_confirm.
     */
    private fun HomeFragment.query(vin: String): VinConfirmPopupView {
        mBinding.etVin.setText(vin)
        mBinding.tvQuery.performClick()
        return requireActivity().findAll<VinConfirmPopupView>().single()
    }

    /**
     * Free-way dialogs are told apart from other dialogs by their tv_content view. The last one
     * still showing is taken, so a dismissed earlier dialog is skipped.
     */
    private fun freeDialog() =
        idleUntil { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tv_content) != null } }

    /**
     * The server's orders span every test, so only orders with this user's id count.
     */
    private fun ordersOf(user: UserBean) = serverOrders().filter { it["userId"].asString == user.userId }

    @Test
    fun savedCarConfirmedCreatesTheOrderAndOpensPay() {
        // The car is saved with a plate and VIN, so the my-cars list gets a row whose confirmation
        // supplies the order's plate number.
        val user = signIn()
        runBlocking {
            repository.carSaveORupdate(hashMapOf("brand" to "大众", "model" to "朗逸", "leaveDate" to "2019-06",
                "licensePlates" to "京A12345", "vin" to VIN, "engineNumber" to "CSS123456"))
        }
        val home = openQueryTab()
        val tiles = home.mBinding.rlvTop.adapter as HomeTopAdapter
        // freeList is filled by the tiles request; waiting on it makes the count of 9 tiles
        // meaningful.
        idleUntil { tiles.freeList }
        assertEquals(9, tiles.data.size)
        home.pick("综合查询")
        idleUntilTrue { home.mBinding.rlvBottom.findAll<TextView>().any { it.text.toString() == "朗逸" } }
        // Row 1 is taken as the saved car. The check above only proved that its model text appears
        // somewhere in the list.
        home.mBinding.rlvBottom.clickRow(1)

        val popup = home.requireActivity().findAll<VinConfirmPopupView>().single()
        // The car's VIN must be prefilled into the popup's only EditText.
        assertEquals(VIN, popup.findAll<EditText>().single().text.toString())
        popup.tv_confirm.performClick()

        val pay = Screens.next() as PayActivity
        // single() also asserts that confirming created exactly one order. 综合查询 must map to
        // typeCode collision, and the car's plate must be copied into the order.
        val order = ordersOf(user).single()
        assertEquals("collision", order["typeCode"].asString)
        assertEquals("京A12345", order["plateNumber"].asString)
        assertEquals(order["orderId"].asString, pay.intent.getStringExtra("orderId"))
        assertEquals("collision", pay.intent.getStringExtra("type"))
        assertEquals("综合查询", pay.intent.getStringExtra("title"))
        // The pay url is the config's unlockurl with the order id inserted after "orderId=", built
        // the same way by unlockUrl.
        assertEquals(unlockUrl(order["orderId"].asString), pay.intent.getStringExtra("url"))
    }

    @Test
    fun emptyVinIsRefusedWithTheToast() {
        val user = signIn()
        val home = openQueryTab()
        home.pick("查详情")
        // A whitespace-only VIN must be refused when confirmed.
        home.query("   ").tv_confirm.performClick()
        // Waits for the toast to appear before its text is compared; no order may exist
        // afterwards.
        idleUntil { ShadowToast.getTextOfLatestToast() }
        assertEquals("请填写VIN码", ShadowToast.getTextOfLatestToast())
        assertTrue(ordersOf(user).isEmpty())
    }

    @Test
    fun licencePhotoIsRecognisedAndItsFieldsConfirmedForAnAccidentOrder() {
        val user = signIn()
        val home = openQueryTab()
        home.pick("查出险")
        // Camera permission is granted first, so tapping scan reaches ChoosePictureDialog rather
        // than a permission request.
        shadowOf(home.requireActivity().application).grantPermissions(Manifest.permission.CAMERA)
        home.mBinding.ivScan.performClick()
        idleUntil { ShadowDialog.getLatestDialog() as? ChoosePictureDialog }.findViewById<View>(R.id.tv_camera).performClick()
        // The simulated camera writes licence.png to the capture uri and returns RESULT_OK, which
        // drives recognition of the photo.
        answerCamera(home.requireActivity(), "licence.png")

        val popup = idleUntil { home.requireActivity().findAll<OrderConfirmPopupView>().singleOrNull() }
        val values = popup.findAll<EditText>().map { it.text.toString() }
        // The popup shows the recognised plate, VIN and engine number first. The first field is
        // then edited, to show that the order takes the user's correction over the recognised
        // value.
        assertEquals(listOf("京A12345", VIN, "CSS123456", "张三", "大众汽车牌SVW71617BM"), values)
        popup.findAll<EditText>()[0].setText("京A54321")
        popup.findViewById<TextView>(R.id.tv_confirm).performClick()

        // The order is created after confirm completes, so this polls. 查出险 must map to typeCode
        // danger, and drivingUrl must point under the server's upload/ path.
        val order = idleUntil { ordersOf(user).singleOrNull() }
        assertEquals("danger", order["typeCode"].asString)
        assertEquals("京A54321", order["plateNumber"].asString)
        assertTrue(order["drivingUrl"].asString.startsWith(server.url() + "upload/"))
    }

    @Test
    fun cameraDialogGoesOnWhenTheCameraAndImagesAreGranted() {
        val home = openQueryTab()
        // With both permissions granted, the callback must run synchronously: ran is checked with
        // no idling in between.
        shadowOf(home.requireActivity().application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        var ran = false
        DialogManager.showCameraPermissionDialog { ran = true }
        assertTrue(ran)
    }

    @Test
    fun inviteWayGrantsWithACreditThenSendsToInvitesWhenNoneIsLeft() {
        // The friend enters the user's invite code, which gives the user one invited friend to
        // spend on the invite free way.
        val friend = signIn()
        val user = signIn()
        val code = runBlocking { repository.invitePage(hashMapOf("typeCode" to "detail")).data()!!.invitecode }
        UserBean.setUserInfo(friend)
        runBlocking { repository.inviteSave(code) }
        UserBean.setUserInfo(user)
        val home = openQueryTab()
        home.pick("查历史违章")
        home.query(VIN).tv_confirm.performClick()

        // Each free-way dialog must mention inviting friends before its confirm is tapped.
        fun freeQuery() {
            val dialog = freeDialog()
            assertTrue(dialog.findViewById<TextView>(R.id.tv_content).text.contains("邀请好友"))
            dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
        }
        val cars = home.mBinding.rlvBottom.adapter as BaseQuickAdapter<*, *>
        // The current list is kept by reference; a new list object after the grant shows that the
        // screen reloaded its data.
        val shown = cars.data
        freeQuery()
        val query = Screens.next() as QueryActivity
        idleUntilTrue { cars.data !== shown }
        // The first use must grant one order and hand its id to QueryActivity.
        val granted = ordersOf(user).single()
        assertEquals(granted["orderId"].asString, query.intent.getStringExtra("orderId"))
        assertTrue(granted["granted"].asBoolean)

        // With the credit spent, a second query must lead to ShareInviteFriendsActivity with the
        // toast, and no further order may be granted.
        home.query(VIN).tv_confirm.performClick()
        freeQuery()
        assertEquals(ShareInviteFriendsActivity::class.java, Screens.next().javaClass)
        assertEquals("免费次数已用完，邀请好友可获得免费查询", ShadowToast.getTextOfLatestToast())
        assertTrue(ordersOf(user).none { it["orderId"] != granted["orderId"] && it["granted"].asBoolean })
    }

    @Test
    fun adsWayAsksForARewardVideoAndTheNoAdAnswerGrantsNothing() {
        val user = signIn()
        val home = openQueryTab()
        home.pick("查违章")
        home.query(VIN).tv_confirm.performClick()
        val dialog = freeDialog()
        assertEquals("看视频免费查", dialog.findViewById<TextView>(R.id.tv_confirm).text.toString())
        // Counted before the tap, because stored events include earlier tests; a rise shows the
        // reward video was requested.
        val asked = eventCount("YOUR_PANGLE_REWARD_CODE_ID")
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()

        idleUntilTrue { eventCount("YOUR_PANGLE_REWARD_CODE_ID") > asked }
        // The test expects no ad to be served, so the fragment keeps no loaded ad and no order is
        // granted.
        assertTrue(home.mTTRewardVideoAd == null && !home.mIsLoaded)
        assertTrue(ordersOf(user).none { it["granted"].asBoolean })
    }
}
