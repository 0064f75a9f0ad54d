/*
 * Gathers the app's small Kotlin helpers: date and duration formatting, null fallbacks, language
 * priority, resources and pixels, Rx scheduling and subscription wrappers, data-binding callbacks
 * and view chores. Most extensions have a top-level twin with its own @JvmName that takes the
 * receiver as the first argument, so Java calls a plain static method under a distinct name. The
 * Rx wrappers all pass through applySchedulers, and the day helpers build on dayStart and dayEnd.
 * The only state held here is the logError lambda.
 */
package tv.melnolia.common.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber

/* Dates and times. Longs are epoch milliseconds; everything uses the device's default time zone. */

/**
 * The EPG day starts this many hours after midnight; CalendarManager builds its day entries the
 * same way, so their times equal dayStartEpgCalendar of any moment of that date.
 */
private const val EPG_DAY_START_HOUR = 2

/**
 * Each call creates its own SimpleDateFormat, so calls from different threads never share a
 * formatter; HH gives 24-hour time, as in 20:15.
 */
fun Long.formatAsTime(): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(this))

/**
 * Day and month without the closing period, e.g. "24.12"; DateEPG appends it.
 */
fun Long.formatAsDate(): String = SimpleDateFormat("d.M", Locale.getDefault()).format(Date(this))

/**
 * Day and month without leading zeros, followed by the four-digit year.
 */
fun Long.formatAsDay(): String = SimpleDateFormat("d.M.yyyy", Locale.getDefault()).format(Date(this))

/**
 * Short day name of the default locale; Czech and Slovak ones are lower case ("po").
 */
fun Long.formatAsDayName(): String = SimpleDateFormat("EEE", Locale.getDefault()).format(Date(this))

/**
 * EEEE gives the full day name, and the date keeps its closing period.
 */
fun Long.formatAsDayNameAndDate(): String = SimpleDateFormat("EEEE d.M.", Locale.getDefault()).format(Date(this))

/**
 * A duration in whole minutes with the unit of the resources' locale, e.g. 5,400,000 ms gives
 * "90 min".
 */
fun Long.toTimeInMinutes(resources: Resources): String =
    measureFormat(resources).format(Measure(TimeUnit.MILLISECONDS.toMinutes(this), MeasureUnit.MINUTE))

/**
 * A duration in hours and minutes, e.g. 5,400,000 ms gives "1 hr 30 min" and 2,700,000 ms
 * "45 min"; a part that is zero is left out, unless both are.
 */
fun Long.toTime(resources: Resources): String {
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    // % 60 keeps only the minutes within the hour; for example, 5,400,000 ms is 90 minutes in
    // total, which leaves 30 here.
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) % 60
    val format = measureFormat(resources)
    val parts = mutableListOf<String>()
    if (hours > 0) parts.add(format.format(Measure(hours, MeasureUnit.HOUR)))
    // For example, 30,000 ms has 0 hours and 0 minutes, so it gives "0 min" rather than an empty
    // string.
    if (minutes > 0 || hours == 0L) parts.add(format.format(Measure(minutes, MeasureUnit.MINUTE)))
    return parts.joinToString(" ")
}

/**
 * Uses the first locale of the given resources and falls back to the default locale; SHORT width
 * gives abbreviated unit names.
 */
private fun measureFormat(resources: Resources): MeasureFormat = MeasureFormat.getInstance(
    ConfigurationCompat.getLocales(resources.configuration)[0] ?: Locale.getDefault(),
    MeasureFormat.FormatWidth.SHORT
)

/**
 * Moves this calendar to the start of its day and returns it, so a statement call changes it.
 */
fun Calendar.dayStart(): Calendar = apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/**
 * Moves this calendar to the last millisecond of its day and returns it.
 */
fun Calendar.dayEnd(): Calendar = apply {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}

/**
 * The value is copied into a new Calendar, so nothing shared changes; the result is local midnight
 * of that day.
 */
fun Long.dayStart(): Long = Calendar.getInstance().apply { timeInMillis = this@dayStart }.dayStart().timeInMillis

/**
 * The last millisecond of the same local day.
 */
fun Long.dayEnd(): Long = Calendar.getInstance().apply { timeInMillis = this@dayEnd }.dayEnd().timeInMillis

@JvmName("dayStartOf")
fun dayStart(time: Long): Long = time.dayStart()

/**
 * Moves this calendar to the start of the EPG day of its date, two hours after midnight, and
 * returns it.
 */
fun Calendar.dayStartEpgCalendar(): Calendar = dayStart().apply { add(Calendar.HOUR_OF_DAY, EPG_DAY_START_HOUR) }

/**
 * For example, any moment of a date gives 02:00 of that date, even 01:00, which is still in the
 * previous EPG day.
 */
@JvmName("dayStartEpgCalendarOf")
fun dayStartEpgCalendar(calendar: Calendar): Calendar = calendar.dayStartEpgCalendar()

/**
 * From the first to the last millisecond of the day of time, both inclusive.
 */
fun getDayRange(time: Long): LongRange = time.dayStart()..time.dayEnd()

/**
 * Read again on every access instead of being stored.
 */
val now: Long
    get() = System.currentTimeMillis()

@JvmName("currentTime")
fun getNow(): Long = now

/* Text */

fun CharSequence.capFirst(): String = toString().replaceFirstChar { it.titlecase() }

/**
 * Appends ", " and the text, or only the text while the builder is empty; a null or blank text
 * adds nothing.
 */
fun StringBuilder.appendWithDelimiterAndSpace(text: String?): StringBuilder {
    if (text.isNullOrBlank()) return this
    if (isNotEmpty()) append(", ")
    return append(text)
}

/* Null fallbacks */

infix fun <T> T?.or(default: T): T = this ?: default

/**
 * The fallback is evaluated only when this is null.
 */
fun <T> T?.or(default: () -> T): T = this ?: default()

/**
 * Java cannot call the extension on a nullable receiver, so it takes the value as an ordinary
 * argument; the fallback still runs only for null.
 */
@JvmName("orElse")
fun <T> or(value: T?, default: () -> T): T = value ?: default()

/* Language priority, sent to the backend as lng_priority */

/**
 * Language codes in order of preference: the app's chosen locale (Config.locale), then the
 * device's locales, each code once.
 */
fun Context.getLngPriority(): MutableList<String> {
    val languages = mutableListOf<String>()
    // The chosen language goes first, even when a device locale repeats it; the repeat is then
    // skipped.
    Config.selectedLocale?.let { languages.add(it.language) }
    val locales = ConfigurationCompat.getLocales(resources.configuration)
    for (i in 0 until locales.size()) {
        // Null locales and empty language codes are skipped, and codes already in the list are not
        // added again; for example, chosen cs with device locales cs and en gives [cs, en].
        locales[i]?.language?.takeIf { it.isNotEmpty() && it !in languages }?.let { languages.add(it) }
    }
    return languages
}

@JvmName("lngPriorityOf")
fun getLngPriority(context: Context): MutableList<String> = context.getLngPriority()

/* Resources */

fun getCompatColor(context: Context, @ColorRes color: Int): Int = ContextCompat.getColor(context, color)

fun Context.getCompatDrawable(@DrawableRes drawable: Int): Drawable? = ContextCompat.getDrawable(this, drawable)

fun Context.getDimension(@DimenRes dimension: Int): Float = resources.getDimension(dimension)

@JvmName("dimensionOf")
fun getDimension(context: Context, @DimenRes dimension: Int): Float = context.getDimension(dimension)

val View.inflater: LayoutInflater
    get() = LayoutInflater.from(context)

@JvmName("inflaterOf")
fun getInflater(view: View): LayoutInflater = view.inflater

/**
 * Density-independent pixels to pixels, e.g. 10 at density 2 gives 20f.
 */
fun Int.toPixels(resources: Resources): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), resources.displayMetrics)

@JvmName("pixelsOf")
fun toPixels(dp: Int, resources: Resources): Float = dp.toPixels(resources)

/**
 * Density-independent pixels to pixels, e.g. 1 at density 2 gives 2f.
 */
fun Int.toPx(resources: Resources): Float = this * resources.displayMetrics.density

@JvmName("pxOf")
fun toPx(dp: Int, resources: Resources): Float = dp.toPx(resources)

/* Player */

fun String.toMediaItem(name: String): MediaItem = MediaItem.Builder()
    .setUri(this)
    .setMediaMetadata(MediaMetadata.Builder().setTitle(name).build())
    .build()

/**
 * Builds the item with toMediaItem, so name becomes the title metadata of the source.
 */
fun String.toMediaSource(dataSourceFactory: DataSource.Factory, name: String): MediaSource =
    DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(toMediaItem(name))

/**
 * Sets a DSLSessionAvailabilityListener configured by init, replacing any earlier listener.
 */
fun CastPlayer.setSessionAvailabilityListener(init: DSLSessionAvailabilityListener.() -> Unit) {
    setSessionAvailabilityListener(DSLSessionAvailabilityListener().apply(init))
}

/* Rx */

fun <T> io.reactivex.Observable<T>.applySchedulers(): io.reactivex.Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * subscribeOn moves subscription and upstream work to the io pool, and observeOn delivers the
 * results on the main thread, so callbacks can touch views. The Observable, Maybe and Completable
 * versions do the same.
 */
fun <T> Single<T>.applySchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.applySchedulers(): Maybe<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.applySchedulers(): Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * What an error does when the caller passes no handler: it is logged instead of reaching
 * RxJavaPlugins, which would crash the app.
 */
private val logError: (Throwable) -> Unit = { Timber.e(it) }

/*
 * Every subscribeSafe subscribes on the io scheduler and calls back on the main thread, and
 * returns the Disposable. The overloads differ only in the names of their callbacks; a lone
 * trailing lambda is the value callback in each of them.
 */

/**
 * Positional order: completion, error, then each item.
 */
@JvmName("subscribeSafeObservable")
fun <T> io.reactivex.Observable<T>.subscribeSafe(
    complete: () -> Unit = {},
    error: (Throwable) -> Unit = logError,
    success: (T) -> Unit
): Disposable = applySchedulers().subscribe({ success(it) }, { error(it) }, { complete() })

/**
 * A lone lambda selects this overload; completion does nothing, and errors go to logError.
 */
@JvmName("subscribeSafeObservableResult")
fun <T> io.reactivex.Observable<T>.subscribeSafe(resultCallback: (T) -> Unit): Disposable =
    subscribeSafe(success = resultCallback)

/**
 * Errors go to onError, which defaults to logError.
 */
@JvmName("subscribeSafeSingle")
fun <T> Single<T>.subscribeSafe(onError: (Throwable) -> Unit = logError, onSuccess: (T) -> Unit): Disposable =
    applySchedulers().subscribe({ onSuccess(it) }, { onError(it) })

@JvmName("subscribeSafeSingleDoOnSuccess")
fun <T> Single<T>.subscribeSafe(doOnSuccess: (T) -> Unit): Disposable = subscribeSafe(onSuccess = doOnSuccess)

/**
 * Routes through the completion-aware Maybe overload below with its empty completion, so an empty
 * Maybe ends without any callback.
 */
@JvmName("subscribeSafeMaybe")
fun <T> Maybe<T>.subscribeSafe(onError: (Throwable) -> Unit = logError, onSuccess: (T) -> Unit): Disposable =
    subscribeSafe(error = onError, success = onSuccess)

/**
 * complete runs when the Maybe ends empty.
 */
@JvmName("subscribeSafeMaybeComplete")
fun <T> Maybe<T>.subscribeSafe(
    complete: () -> Unit = {},
    error: (Throwable) -> Unit = logError,
    success: (T) -> Unit
): Disposable = applySchedulers().subscribe({ success(it) }, { error(it) }, { complete() })

/**
 * Called with named arguments only; the value callback comes first so this overload's parameter
 * types differ from the one above.
 */
@JvmName("subscribeSafeMaybeCallbacks")
fun <T> Maybe<T>.subscribeSafe(
    resultCallback: (T) -> Unit,
    emptyCallback: () -> Unit = {},
    errorCallback: (Throwable) -> Unit = logError
): Disposable = subscribeSafe(complete = emptyCallback, error = errorCallback, success = resultCallback)

/**
 * Only a completion callback can be passed; errors always go to logError.
 */
@JvmName("subscribeSafeCompletable")
fun Completable.subscribeSafe(onComplete: () -> Unit): Disposable =
    applySchedulers().subscribe({ onComplete() }, { logError(it) })

/**
 * Static forms for Java that take only the value callback, so errors are logged and completion is
 * ignored.
 */
@JvmName("subscribeSafeObservableOf")
fun <T> subscribeSafe(source: io.reactivex.Observable<T>, onNext: (T) -> Unit): Disposable =
    source.subscribeSafe(success = onNext)

@JvmName("subscribeSafeSingleOf")
fun <T> subscribeSafe(source: Single<T>, onNext: (T) -> Unit): Disposable = source.subscribeSafe(onSuccess = onNext)

@JvmName("subscribeSafeMaybeOf")
fun <T> subscribeSafe(source: Maybe<T>, onNext: (T) -> Unit): Disposable = source.subscribeSafe(success = onNext)

/**
 * Static form for Java that also takes an error action, which defaults to logError when left out.
 */
@JvmName("subscribeSafeObservableActions")
fun <T> subscribeSafe(
    source: io.reactivex.Observable<T>,
    onErrorAction: (Throwable) -> Unit = logError,
    onNextAction: (T) -> Unit
): Disposable = source.subscribeSafe(error = onErrorAction, success = onNextAction)

@JvmName("subscribeSafeSingleActions")
fun <T> subscribeSafe(
    source: Single<T>,
    onErrorAction: (Throwable) -> Unit = logError,
    onNextAction: (T) -> Unit
): Disposable = source.subscribeSafe(onError = onErrorAction, onSuccess = onNextAction)

/**
 * Re-emits the latest item every period until the source emits the next one, e.g. a state that
 * depends on the clock is re-evaluated each minute.
 */
fun <T> io.reactivex.Observable<T>.repeatUntilChanged(period: Long, unit: TimeUnit): io.reactivex.Observable<T> =
    switchMap { item -> io.reactivex.Observable.interval(period, unit).map { item }.startWith(item) }

/* Data binding */

/**
 * Calls callback with this observable on every change, and once at once unless skipFirst is set;
 * with isOnMain the calls run on the main thread. Returns the registered callback, for
 * removeOnPropertyChangedCallback.
 */
fun <T : Observable> T.addOnPropertyChangedCallback(
    isOnMain: Boolean = false,
    skipFirst: Boolean = false,
    callback: (T) -> Unit
): Observable.OnPropertyChangedCallback {
    // Keeps the typed receiver, because sender arrives as an untyped Observable?.
    val observable = this
    val propertyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Calls run at once when isOnMain is off or the thread is already the main one;
            // otherwise they are posted, so they run later and in the order they were posted.
            if (isOnMain && Looper.myLooper() != Looper.getMainLooper()) {
                Handler(Looper.getMainLooper()).post { callback(observable) }
            } else {
                callback(observable)
            }
        }
    }
    // Registered before the first call, so a change that the callback itself makes is delivered as
    // well.
    addOnPropertyChangedCallback(propertyCallback)
    if (!skipFirst) {
        // The first call takes the same path, so with isOnMain set and a thread other than the
        // main one, it is posted instead of running before the return.
        propertyCallback.onPropertyChanged(this, 0)
    }
    return propertyCallback
}

/**
 * Java form with both flags off: the callback runs once at once on the calling thread, and then on
 * every change.
 */
@JvmName("addOnPropertyChangedCallbackTo")
fun <T : Observable> addOnPropertyChangedCallback(observable: T, callback: (T) -> Unit): Observable.OnPropertyChangedCallback =
    observable.addOnPropertyChangedCallback(callback = callback)

/**
 * Inflates layout with parent for its layout params, without attaching it.
 */
fun Context.bind(@LayoutRes layout: Int, parent: ViewGroup): ViewDataBinding =
    DataBindingUtil.inflate(LayoutInflater.from(this), layout, parent, false)

/* Lists */

/**
 * The valid indices, empty for an empty collection.
 */
val Collection<*>.bounds: IntRange
    @JvmName("boundsOf")
    get() = indices

fun Collection<*>.getBounds(): IntRange = bounds

@JvmName("boundsOfCollection")
fun getBounds(collection: Collection<*>): IntRange = collection.bounds

/**
 * Clamps this into bounds; an empty range gives its first value, so an empty list gives 0.
 */
fun Int.boundTo(bounds: IntRange): Int = coerceAtMost(bounds.last).coerceAtLeast(bounds.first)

/**
 * Static form for Java. For example, 7 bound to 0..4 gives 4, and any value bound to an empty
 * list's 0..-1 gives 0.
 */
@JvmName("boundToOf")
fun boundTo(value: Int, bounds: IntRange): Int = value.boundTo(bounds)

/* Views */

/**
 * Edits the view's layout params in place and sets them again, so the view is laid out anew.
 */
fun View.editLapa(edit: ViewGroup.LayoutParams.() -> Unit) {
    // Assigning the same object back through setLayoutParams asks for a new layout; the view must
    // already have layout params.
    layoutParams = layoutParams.apply(edit)
}

/**
 * GONE and INVISIBLE both count as not visible.
 */
val View.isVisible: Boolean
    @JvmName("isVisibleOf")
    get() = visibility == View.VISIBLE

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun FragmentActivity.fragmentTransaction(transaction: FragmentTransaction.() -> Unit) {
    // commit() schedules the transaction rather than running it at once.
    supportFragmentManager.beginTransaction().apply(transaction).commit()
}

fun Activity.hideKeyboard() {
    // Falls back to the decor view when nothing has focus, so there is always a window token to
    // pass.
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Does nothing while the fragment is not attached to an activity.
 */
fun Fragment.hideKeyboard() {
    activity?.hideKeyboard()
}

/**
 * Focuses view and opens the keyboard for it; a null view is ignored.
 */
fun showKeyboard(view: View?) {
    view ?: return
    // Focus comes first so the input method has a target; SHOW_IMPLICIT asks without forcing, so
    // the keyboard may stay hidden.
    view.requestFocus()
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
