package com.garrifen.heartservice

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.garrifen.base.common.utils.CacheUtil
import com.garrifen.base.otherlib.AppManager
import com.garrifen.stubserver.StubServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * Base of the app's Robolectric tests: the stand-in server runs, the Application starts as it does on a phone.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun startServer() {
        server = StubServer.ensureStarted()
        // AppManager outlives a test in this JVM: each starts as the app does, with nothing loaded yet, so a wait for
        // the home tab's loads cannot be met by an earlier test's values.
        AppManager.userInfo.value = null
        AppManager.familyList.value = null
        AppManager.familyTeacher.value = null
        AppManager.isRefreshUserInfo.value = false
        AppManager.isUserToLogin.value = false
    }

    @After
    fun tearDown() {
        closeActivities()
        synchronized(server.store()) { restore() }
        stopKoin()
    }

    private var restore = {}

    /** Empties the shared store's papers and payments for this test; they come back once it ends. */
    fun emptyPapers() {
        val store = server.store()
        synchronized(store) {
            val papers = LinkedHashMap(store.papers)
            val payments = LinkedHashMap(store.payments)
            store.papers.clear(); store.payments.clear()
            restore = { store.papers.clear(); store.papers += papers; store.payments.clear(); store.payments += payments }
        }
    }

    /** Destroys the activities the test built, newest first, so they stop polling the server. */
    fun closeActivities() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
    }

    val app: HeartServiceApp get() = RuntimeEnvironment.getApplication() as HeartServiceApp

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val c = Robolectric.buildActivity(cls, intent).setup()
        controllers += c
        return c.get()
    }

    /** Rebuilds [activity] from its saved state, as a rotation or a restore after process death does. */
    fun <T : Activity> recreate(activity: T): T {
        @Suppress("UNCHECKED_CAST")
        val c = controllers.first { it.get() === activity } as ActivityController<T>
        return c.recreate().get()
    }

    /** Builds the activity the app started next, once it has started one, as a phone would. */
    fun followStarted(): Activity {
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Runs the main looper until the condition holds, while the server answers on other threads. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Signs in through the server as a phone number would, and stores the token as login does. */
    fun storeLoginToken(mobile: String = "13800000001") {
        val store = server.store()
        val member = synchronized(store) { store.memberByMobile(mobile) ?: error("no seed member $mobile") }
        CacheUtil.saveStringData("token", synchronized(store) { store.issueToken(member) })
    }
}
