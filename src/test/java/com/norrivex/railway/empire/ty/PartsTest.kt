/*
 * Robolectric tests for smaller parts: parcel round trips, lazy filter and map sequences, the
 * clear-text and dropdown end-icon delegates, a drawable with a cut-out rectangle, the lazy
 * initializers, and the suspend runner. A started about screen serves as the context and, for the
 * input tests, as the host window. Timed behaviour is checked by idling the main looper or by
 * moving a delegate's last touch time back.
 */
package com.norrivex.railway.empire.ty

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.LazyInitializer
import app.launch.IntFunction
import app.result.parcel.ActivityResultParcel
import app.result.parcel.IndexedItemParcel
import app.result.parcel.ItemInfoParcel
import app.result.parcel.StringListParcel
import app.textinput.endicon.ClearTextEndIconDelegate
import app.textinput.endicon.ClippedShapeDrawable
import app.textinput.endicon.DropdownEndIconDelegate
import app.textinput.endicon.EndIconCleanupDelegate
import app.textinput.endicon.ShapeAppearanceState
import app.textinput.endicon.TargetAnimatorUpdateListener
import app.textinput.endicon.TextInputHost
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import util.sequence.FilterSequence
import util.sequence.IterableSequence
import util.sequence.MapSequence
import util.sequence.SequenceUtils
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PartsTest {
    private val activity = Screens.start(AboutGameActivity::class.java).get()

    /**
     * The parcel must be rewound to position 0 before reading, because writing leaves the position
     * at the end.
     */
    private fun <T> roundTrip(parcelable: android.os.Parcelable, creator: android.os.Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        parcelable.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel)
    }

    @Test
    fun parcelsReadBackWhatTheyWroteAndSkipUnknownFields() {
        val result = roundTrip(ActivityResultParcel(7, -1, Intent("act")), ActivityResultParcel.CREATOR)
        assertEquals(listOf<Any>(7, -1, "act"), listOf(result.requestCode, result.resultCode, result.data.action!!))
        val strings = roundTrip(StringListParcel(arrayListOf("a", "b"), "label"), StringListParcel.CREATOR)
        assertEquals(listOf("a", "b") to "label", strings.strings to strings.label)
        // A null string list comes back as null, not as an empty list.
        assertEquals(null to "only", roundTrip(StringListParcel(null, "only"), StringListParcel.CREATOR).let { it.strings to it.label })
        val indexed = roundTrip(IndexedItemParcel(3, d4.ItemState(2, "me@example.com")), IndexedItemParcel.CREATOR)
        assertEquals(listOf<Any>(3, 2, "me@example.com"), listOf(indexed.index, indexed.item.version, indexed.item.accountName))
        val info = roundTrip(ItemInfoParcel(4, a4.ResultItemData(0, "ok"), d4.ItemMetadata(1, "google")), ItemInfoParcel.CREATOR)
        assertEquals(listOf<Any>(4, 0, "ok", 1, "google"), listOf(info.index, info.info.statusCode, info.info.message, info.detail.version, info.detail.accountType))
        // A hand-built parcel puts field 9 before field 1; the reader must pass over the unknown
        // field 9 and still read requestCode 5.
        val parcel = Parcel.obtain()
        val header = j4.SafeParcelWriter.V(parcel, 20293)
        j4.SafeParcelWriter.Y(parcel, 9, 4); parcel.writeInt(99)
        j4.SafeParcelWriter.Y(parcel, 1, 4); parcel.writeInt(5)
        j4.SafeParcelWriter.X(parcel, header)
        parcel.setDataPosition(0)
        assertEquals(5, ActivityResultParcel.CREATOR.createFromParcel(parcel).requestCode)
    }

    /**
     * walks counts iterator calls, so the tests can see when a sequence is actually traversed.
     */
    private fun numbers(vararg values: Int) = object : Sequence<Int> {
        var walks = 0
        override fun iterator(): Iterator<Int> { walks++; return values.iterator() }
    }

    @Test
    fun sequencesFilterAndMapLazily() {
        val source = numbers(1, 2, 3, 4, 5, 6)
        val evens = FilterSequence(source)
        // Building the filter does not walk the source; it is walked only when toList runs.
        assertEquals(0, source.walks)
        assertEquals(listOf(2, 4, 6), SequenceUtils.toList(evens))
        // The map runs over the filtered values: 2, 4 and 6 become 6, 12 and 18.
        assertEquals(listOf(6, 12, 18), SequenceUtils.toList(MapSequence(evens, IntFunction.TRIPLE_MAPPER)))
        // The trailing comma gives an empty last element, and the wrapper keeps it.
        assertEquals(listOf("a", "b", ""), IterableSequence("a,b,".splitToSequence(",")).toList())
        assertEquals(listOf(emptyList<Int>(), listOf(2)), listOf(SequenceUtils.toList(numbers()), SequenceUtils.toList(FilterSequence(numbers(1, 2)))))
        // With argument 4, IntFunction modes 0, 1 and 2 give true, 12 and "4"; mode 3 with 10
        // gives "9"; mode 4 with 3 gives false. The mode-4 result from the map is dropped by
        // take(4).
        assertEquals(listOf<Any>(true, 12, "4", "9", false), listOf(0, 1, 2, 3, 4).map { IntFunction(it).invoke(if (it == 3) 10 else 4) }.let { it.take(4) + IntFunction(4).invoke(3) })
    }

    /**
     * The host wraps the field and becomes the activity's content, so focus and animations run on
     * a live view tree.
     */
    private fun host(edit: EditText) = TextInputHost(activity).also {
        it.addView(edit)
        activity.setContentView(LinearLayout(activity).apply { addView(it) })
    }

    @Test
    fun theClearTextIconShowsWithFocusedTextAndClearsIt() {
        val edit = EditText(activity)
        val host = host(edit)
        val delegate = ClearTextEndIconDelegate(host).apply { setUp(); setEditText(edit) }
        assertFalse(host.isEndIconChecked)
        edit.setText("abc")
        edit.requestFocus()
        // The focus listener is called directly. After 300 ms the icon is checked and fully opaque
        // because the field holds text and focus.
        delegate.editTextFocusListener.onFocusChange(edit, true)
        Screens.idle(300)
        assertTrue(host.isEndIconChecked)
        assertEquals(1f, host.endIconView.alpha)
        delegate.endIconClickListener.onClick(host.endIconView)
        assertEquals("", edit.text.toString())
        // Losing focus unchecks the icon once the 300 ms hide has run.
        delegate.endIconFocusListener.onFocusChange(host.endIconView, false)
        Screens.idle(300)
        assertFalse(host.isEndIconChecked)
        host.endIconLongClickListener = View.OnLongClickListener { true }
        host.endIconView.setOnLongClickListener(host.endIconLongClickListener)
        // Setting up the cleanup delegate drops the host's long-click listener and makes the icon
        // not long-clickable.
        EndIconCleanupDelegate(host, 0).setUp()
        assertFalse(host.endIconLongClickListener != null || host.endIconView.isLongClickable)
    }

    private fun up(view: View) = view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))

    @Test
    fun theDropdownIconTogglesOnTapWithThe300MsRuleAndUnchecksOnFocusLoss() {
        val field = AutoCompleteTextView(activity).apply { setAdapter(ArrayAdapter(activity, android.R.layout.simple_list_item_1, listOf("one", "two"))) }
        val delegate = DropdownEndIconDelegate(host(field)).apply { setEditText(field) }
        // The first touch-up opens the popup and checks the icon. A second touch within 300 ms is
        // ignored, so the icon stays checked.
        up(field)
        assertTrue(delegate.endIconChecked && field.isPopupShowing)
        up(field)
        assertTrue(delegate.endIconChecked)
        // Moving lastTouchTime back 400 ms puts the last touch beyond the 300 ms window, so this
        // touch closes the popup and the icon fades to 0 within 200 ms.
        delegate.lastTouchTime -= 400
        up(field)
        assertFalse(delegate.endIconChecked || field.isPopupShowing)
        Screens.idle(200)
        assertEquals(0f, delegate.endIconView.alpha)
        delegate.lastTouchTime -= 400
        up(field)
        // Losing focus clears the checked, dirty and focused flags together.
        field.onFocusChangeListener.onFocusChange(field, false)
        assertFalse(delegate.endIconChecked || delegate.dropdownPopupDirty || delegate.focused)
        val swatch = View(activity)
        // end() jumps the animator to its final value, so the listener must have set BLUE as the
        // view's background.
        ValueAnimator.ofArgb(Color.RED, Color.BLUE).apply { addUpdateListener(TargetAnimatorUpdateListener(1, swatch)); start(); end() }
        assertEquals(Color.BLUE, (swatch.background as android.graphics.drawable.ColorDrawable).color)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theClippedShapeLeavesItsCutOutUnpainted() {
        val state = ShapeAppearanceState()
        val drawable = ClippedShapeDrawable(state).apply { setBounds(0, 0, 10, 10); fillPaint.color = Color.GREEN }
        var invalidations = 0
        drawable.callback = object : Drawable.Callback {
            override fun invalidateDrawable(who: Drawable) { invalidations++ }
            override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {}
            override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
        }
        // Setting the same rectangle twice invalidates only once, because an unchanged rectangle
        // is skipped.
        drawable.setRectBounds(2f, 2f, 6f, 6f)
        drawable.setRectBounds(2f, 2f, 6f, 6f)
        assertEquals(1, invalidations)
        val bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))
        // (4, 4) lies inside the 2..6 cut-out and stays transparent (0); (8, 8) lies outside and
        // is filled green.
        assertEquals(listOf(0, Color.GREEN), listOf(bitmap.getPixel(4, 4), bitmap.getPixel(8, 8)))
        // After mutate the drawable stops writing to the shared state: the state keeps its 4-wide
        // rectangle, while the drawable's own empty cut-out lets (4, 4) be painted.
        drawable.mutate()
        drawable.setRectBounds(0f, 0f, 0f, 0f)
        assertEquals(4f, state.bounds.width())
        drawable.draw(Canvas(bitmap))
        assertEquals(Color.GREEN, bitmap.getPixel(4, 4))
    }

    @Test
    fun theLazyInitializersGiveTheViewModelTheHelperThePermissionAndTheValue() {
        // Mode 0 returns the activity's SavedStateHandlesVM, and a second call returns the same
        // instance.
        val first = LazyInitializer(0, activity).invoke()
        assertTrue(first is SavedStateHandlesVM)
        assertSame(first, LazyInitializer(0, activity).invoke())
        val settings = k1.g_2(activity, "cache.db", { db -> db.execSQL("CREATE TABLE t (x INTEGER)") }, true, false).apply { j = true }
        // The helper it returns opens cache.db under noBackupFilesDir with write-ahead logging on.
        val helper = LazyInitializer(2, settings).invoke() as android.database.sqlite.SQLiteOpenHelper
        val db = helper.writableDatabase
        assertEquals(File(activity.noBackupFilesDir, "cache.db").absolutePath, db.path)
        assertTrue(db.isWriteAheadLoggingEnabled)
        val edge = Screens.start(EdgeActivity::class.java).get()
        // Mode 3 on the web screen's bridge returns true.
        assertEquals(true, LazyInitializer(3, edge.webBridge).invoke())
        val made = mutableListOf<Any>()
        val lazyValue = lazy { Any().also { made.add(it) } }
        // Mode 1 reads the Kotlin lazy, so both calls return one object and the factory runs once.
        assertSame(LazyInitializer(1, lazyValue).invoke(), LazyInitializer(1, lazyValue).invoke())
        assertEquals(1, made.size)
        assertNotSame(first, null)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun suspendContinuationResumesItsOwnerWithTheBodyResult() {
        // The body suspends once at yield, so the runner must resume it to get 21 × 2 = 42. The
        // cast exposes the continuation, which a suspend lambda takes on the JVM as an extra
        // parameter.
        val body: suspend (Any?) -> Any? = { value -> yield(); (value as Int) * 2 }
        val result = runBlocking { app.launch.SuspendRunner().run(body as (Any?, Any?) -> Any?, 21) }
        assertEquals(42, result)
    }
}
