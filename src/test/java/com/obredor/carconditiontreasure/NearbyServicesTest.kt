package com.obredor.carconditiontreasure

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.ui.activity.MainActivity
import com.obredor.carconditiontreasure.ui.activity.ParKingLotActivity
import com.obredor.carconditiontreasure.ui.dialog.NavigationFragment
import com.obredor.carconditiontreasure.ui.fragment.CarWashFragment
import com.obredor.carconditiontreasure.ui.fragment.ParkingLotFragment
import com.obredor.carconditiontreasure.ui.fragment.RefuellingFragment
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 31–33: fuel stations, car wash and parking near the device's fix, each in the main shell that answers its location prompt. */
@RunWith(AppTestRunner::class)
class NearbyServicesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Before
    fun noFixYet() {
        Constant.latitude = ""
        Constant.longitude = ""
        Constant.city = ""
    }

    @After
    fun tearDown() {
        Screens.closeAll()
        listOf("location.lat", "location.lng", "location.city").forEach { System.clearProperty(it) }
    }

    private fun deviceIn(city: String) {
        System.setProperty("location.lat", "39.9087")
        System.setProperty("location.lng", "116.4300")
        System.setProperty("location.city", city)
    }

    private fun inMainShell(fragment: Fragment): MainActivity = Screens.start(MainActivity::class.java).also {
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    private fun Fragment.prompt(): View = requireView().findViewById(R.id.ll_location)

    private fun Fragment.rows(): List<View> {
        val list = requireView().findViewById<RecyclerView>(R.id.rlv)
        return idleUntil { (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_title) != null }.ifEmpty { null } }
    }

    @Test
    fun fuelStationsNearTheFixCarryTheCityPricesAndOpenAMapApp() {
        val fragment = RefuellingFragment()
        val main = inMainShell(fragment)
        assertEquals(View.VISIBLE, fragment.prompt().visibility)

        deviceIn("北京市")
        fragment.prompt().performClick()
        val tips = idleUntil { main.supportFragmentManager.findFragmentByTag("PermissionTipsDialog") as DialogFragment? }
        tips.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        val request = idleUntil { shadowOf(main).lastRequestedPermission }
        shadowOf(app).grantPermissions(*location)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(location.size) { PackageManager.PERMISSION_GRANTED })

        idleUntilTrue { fragment.rows().any { it.findViewById<TextView>(R.id.tv_price).text.isNotEmpty() } }
        val rows = fragment.rows()
        assertEquals(View.GONE, fragment.prompt().visibility)
        assertTrue(rows.all { it.findViewById<TextView>(R.id.tv_price).text == "92# 7.82元/升  95# 8.32元/升" })
        assertTrue(fragment.mAdapter.data.all { "加油" in it.name })

        val map = Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction"))
        shadowOf(app.packageManager).addResolveInfoForIntent(map, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "map"; name = "Map" } })
        rows[0].findViewById<View>(R.id.iv_go).performClick()
        val navigation = idleUntil { main.supportFragmentManager.fragments.filterIsInstance<NavigationFragment>().firstOrNull()?.view }
        navigation.findViewById<View>(R.id.ll_baidu).performClick()
        val route = shadowOf(main).nextStartedActivity.data!!
        assertTrue(route.toString().startsWith("baidumap://map/direction") && fragment.mAdapter.data[0].name in route.getQueryParameter("destination")!!)
    }

    @Test
    fun theMapChoiceKeepsItsPlaceWhenTheScreenIsRecreated() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        NavigationFragment(39.9, 116.4, "中石化").showNow(host.get().supportFragmentManager, "nav")
        host.recreate()
        assertEquals("中石化", (host.get().supportFragmentManager.findFragmentByTag("nav") as NavigationFragment).dname)
        host.pause().stop().destroy()
    }

    @Test
    fun carWashesNearAnEarlierFix() {
        Constant.latitude = "39.9087"
        Constant.longitude = "116.4300"
        val fragment = CarWashFragment()
        inMainShell(fragment)
        fragment.rows()
        assertEquals(View.GONE, fragment.prompt().visibility)
        assertTrue(fragment.mAdapter.data.all { "洗" in it.tag || "汽车" in it.tag })
    }

    @Test
    fun parkingNearTheFixInItsOwnScreen() {
        shadowOf(app).grantPermissions(*location)
        Screens.start(MainActivity::class.java)
        val screen = Screens.start(ParKingLotActivity::class.java)
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<ParkingLotFragment>().single()
        deviceIn("北京市")
        fragment.prompt().performClick()
        fragment.rows()
        val places = fragment.mAdapter.data
        assertTrue(places.isNotEmpty() && places.all { "停车" in it.name || "停车" in it.tag })
    }

    @Test
    fun theFuelListsViewMadeAgainStillHearsTheFix() {
        val fragment = RefuellingFragment()
        val main = inMainShell(fragment)
        main.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        main.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertTrue(EventBus.getDefault().isRegistered(fragment))
        assertEquals(View.VISIBLE, fragment.prompt().visibility)
    }

    @Test
    fun withoutAFixThePromptStaysAndSaysSo() {
        shadowOf(app).grantPermissions(*location)
        val fragment = RefuellingFragment()
        inMainShell(fragment)
        fragment.prompt().performClick()
        idleUntilTrue { latestToast()?.contains("定位失败") == true }
        assertEquals(View.VISIBLE, fragment.prompt().visibility)
    }

    @Test
    fun aCityWithoutPricesKeepsTheStations() {
        Constant.latitude = "39.9087"
        Constant.longitude = "116.4300"
        Constant.city = "拉萨市"
        val fragment = RefuellingFragment()
        inMainShell(fragment)
        fragment.rows()
        idleUntilTrue { fragment.viewModel.defUI.msgEvent.value?.code == 404 }
        assertTrue(fragment.mAdapter.data.isNotEmpty())
        assertTrue(fragment.rows().all { it.findViewById<TextView>(R.id.tv_price).text.isEmpty() })
    }
}
