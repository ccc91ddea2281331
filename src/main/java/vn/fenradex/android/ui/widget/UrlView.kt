/*
 * Shows one URL as an image, a web page or a YouTube thumbnail, keeping a single content child
 * that matches the kind of URL. setData parses the URL into a Data value and pushes it into a
 * subject. While the view is attached, a pipeline combines that subject with a notify counter,
 * holds back web content, and on the main thread replaces the child when the content kind changes,
 * then loads the URL into it. Taps on a YouTube thumbnail go to a gesture listener that either
 * opens the standalone player or shows a dialog for the stored YouTube error. ActivityResultViews
 * keeps, for each activity, a weak set of views; UrlView removes a child from that set when it
 * drops the child.
 */
package vn.fenradex.android.ui.widget

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import app.client.core.R
import app.trip.rx.PairCombiner
import app.trip.rx.ValuePair
import io.reactivex.functions.BiFunction
import app.data.entity.LogEntry
import app.activity.support.BaseActivity
import app.view.UrlViewCallback
import com.bumptech.glide.RequestManager
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubeStandalonePlayer
import com.google.android.youtube.player.YouTubeThumbnailLoader
import com.google.android.youtube.player.YouTubeThumbnailView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import g0.h.a.f.a.i.p
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.apache.commons.io.IOUtils

/**
 * The views of an activity that wait for one of its results; UrlView drops its old children from it when it replaces
 * them (a dropped view hears no result).
 */
class ActivityResultViews {
  /**
   * Weak keys mean a registered view can still be collected without being unregistered, because
   * the set holds no strong reference to it.
   */
  private val views = java.util.Collections.newSetFromMap(java.util.WeakHashMap<android.view.View, Boolean>())

  /**
   * Returns true only if the view was not already in the set.
   */
  fun register(view: android.view.View) = views.add(view)

  /**
   * Returns false when the view was not registered.
   */
  fun unregister(view: android.view.View) = views.remove(view)
}

/**
 * One set per activity, with the activity held as a weak key so that a finished activity and its
 * set can be collected.
 */
private val activityResultViews = java.util.WeakHashMap<BaseActivity, ActivityResultViews>()

/**
 * getOrPut creates the activity's set on first access and returns that same set on every later
 * access.
 */
val BaseActivity.rxActivityResult: ActivityResultViews?
  get() = activityResultViews.getOrPut(this) { ActivityResultViews() }

class UrlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  FrameLayout(context, attrs, defStyleAttr) {
  companion object {
    /**
     * Emitting a new number here changes the combined pair, so the attached pipeline runs again
     * with the current Data.
     */
    fun getNotifySubjectOf(urlView: UrlView): BehaviorSubject<Int> {
      return urlView.notifySubject
    }

    /**
     * Stores the YouTube start-up error that the tap listener reads; while it is null, a tap opens
     * the standalone player instead.
     */
    fun setErrorReason(urlView: UrlView, errorReason: YouTubeInitializationResult?) {
      urlView.errorReason = errorReason
    }

    /**
     * Does nothing unless the view's context is an Activity and the current Data has the Youtube
     * type.
     */
    private fun launchYoutubeActivity(urlView: UrlView) {
      (urlView.context as? Activity)?.let { activity ->
        val data = urlView.dataSubject.value
        data ?: return@let
        if (data.type == DataType.Youtube) {
          val intent =
            YouTubeStandalonePlayer.createVideoIntent(activity, data.googleApiKey, data.youtubeVideoId, 100, true, false)
          // If starting the player activity fails, the error is printed and the tap still counts
          // as handled.
          try {
            activity.startActivity(intent)
          } catch (t: Throwable) {
            t.printStackTrace()
          }
        }
      }
    }
  }

  /**
   * youtubeVideoId is assigned only when type is Youtube, and reading it for any other type throws
   * because the property is lateinit. When video is false the type is Image, even for a YouTube
   * address.
   */
  class Data(url: String?, video: Boolean, val googleApiKey: String) {
    val uri: Uri?
    lateinit var youtubeVideoId: String
    val type: UrlView.DataType

    init {
      // A null url, or one that fails to parse, leaves uri null; that address then falls through
      // to the Web type when video is on.
      uri = runCatching {
        url?.let { Uri.parse(it) }
      }.getOrNull()
      type = when {
        video.not() -> DataType.Image
        else -> {
          val host = uri?.host?.lowercase(Locale.US)
          var maybeYouTubeVideoId: String? = when {
            host?.endsWith(".youtube.com") == true || host == "youtube.com" -> uri?.let { uri ->
              uri.getQueryParameter("v") ?: uri.pathSegments?.let { pathSegments ->
                pathSegments.indexOf("embed").takeIf { index ->
                  index >= 0 && index + 1 < pathSegments.size
                }?.let { index -> pathSegments[index + 1] }
              }
            }
            else -> {
              null
            }
          }
          // A found id makes this Youtube; in every other case the type is Web.
          maybeYouTubeVideoId?.let { youtubeVideoId ->
            this.youtubeVideoId = youtubeVideoId
            DataType.Youtube
          } ?: run {
            DataType.Web
          }
        }
      }
    }

    /**
     * youtubeVideoId is compared only for Youtube values, because it is unset on any other type.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as Data

      if (googleApiKey != other.googleApiKey) return false
      if (uri != other.uri) return false
      if (type != other.type) return false
      if (type == DataType.Youtube) {
        if (youtubeVideoId != other.youtubeVideoId) return false
      }
      return true
    }

    /**
     * Follows equals: the video id counts only for Youtube, so equal values always hash alike.
     */
    override fun hashCode(): Int {
      var result = googleApiKey.hashCode()
      if (type == DataType.Youtube) {
        result = 31 * result + youtubeVideoId.hashCode()
      }
      result = 31 * result + (uri?.hashCode() ?: 0)
      result = 31 * result + type.hashCode()
      return result
    }

    /**
     * Leaves out youtubeVideoId, so printing an Image or Web value never reads the unset field.
     */
    override fun toString(): String {
      return "Data(googleApiKey='$googleApiKey', uri=$uri, type=$type)"
    }
  }

  enum class DataType {
    Image,
    Web,
    Youtube
  }

  /**
   * Set on every WebView child this view creates.
   */
  class WebClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
      return false // Let webview load the url.
    }
  }

  class GestureListener(view: UrlView) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Holds the view weakly; once the view has been collected, a tap returns false and is not
     * consumed.
     */
    val viewRef = WeakReference(view)

    override fun onSingleTapUp(e: MotionEvent): Boolean {
      val view = viewRef.get() ?: return false
      val errorReason = view.errorReason
      // The three service errors show a dialog, no error opens the player, and any other error
      // leaves the tap unconsumed.
      return when (errorReason) {
        YouTubeInitializationResult.SERVICE_MISSING,
        YouTubeInitializationResult.SERVICE_DISABLED,
        YouTubeInitializationResult.SERVICE_VERSION_UPDATE_REQUIRED -> {
          (view.context as? Activity)?.let { activity ->
            val builder = AlertDialog.Builder(activity)
            val onClickListener = YouTubeInitializationResult.b(
              activity, when (errorReason) {
                YouTubeInitializationResult.SERVICE_MISSING,
                YouTubeInitializationResult.SERVICE_VERSION_UPDATE_REQUIRED -> {
                  // A missing or outdated app gets a view intent pinned to the com.android.vending
                  // package; a disabled app gets the application details settings screen instead.
                  p.a(activity).let { appId ->
                    Intent(Intent.ACTION_VIEW).apply {
                      data = p.a.buildUpon()
                        .appendQueryParameter("id", appId).build()
                      setPackage("com.android.vending")
                      addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
                    }
                  }
                }
                YouTubeInitializationResult.SERVICE_DISABLED -> {
                  Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", p.a(activity), null)
                  }
                }
                else -> null
              }, 1
            )
            (activity.resources?.configuration?.locale ?: Locale.getDefault()).let { locale ->
              val map = mutableMapOf<String, String>(
                "error_initializing_player" to "An error occurred while initializing the YouTube player.",
                "get_youtube_app_title" to "Get YouTube App",
                "get_youtube_app_text" to "This app won't run without the YouTube App, which is missing from your device",
                "get_youtube_app_action" to "Get YouTube App",
                "enable_youtube_app_title" to "Enable YouTube App",
                "enable_youtube_app_text" to "This app won't work unless you enable the YouTube App.",
                "enable_youtube_app_action" to "Enable YouTube App",
                "update_youtube_app_title" to "Update YouTube App",
                "update_youtube_app_text" to "This app won't work unless you update the YouTube App.",
                "update_youtube_app_action" to "Update YouTube App"
              )
              // Overlay the texts for the language, then for language and country
              g0.h.a.c.e.t.f.a(map, locale.language)
              g0.h.a.c.e.t.f.a(map, "${locale.language}_${locale.country}")
              // These lookups run after both overlay calls, so they read whatever those calls left
              // in the map.
              val errorInitializingPlayer = map["error_initializing_player"]
              val getYoutubeAppTitle = map["get_youtube_app_title"]
              val getYoutubeAppText = map["get_youtube_app_text"]
              val getYoutubeAppAction = map["get_youtube_app_action"]
              val enableYoutubeAppTitle = map["enable_youtube_app_title"]
              val enableYoutubeAppText = map["enable_youtube_app_text"]
              val enableYoutubeAppAction = map["enable_youtube_app_action"]
              val updateYoutubeAppTitle = map["update_youtube_app_title"]
              val updateYoutubeAppText = map["update_youtube_app_text"]
              val updateYoutubeAppAction = map["update_youtube_app_action"]
              // Each service error takes its own title, message and button text, and all three
              // buttons share the one click listener.
              when (errorReason) {
                YouTubeInitializationResult.SERVICE_MISSING -> {
                  builder.setTitle(getYoutubeAppTitle).setMessage(getYoutubeAppText)
                    .setPositiveButton(getYoutubeAppAction, onClickListener)
                }
                YouTubeInitializationResult.SERVICE_DISABLED -> {
                  builder.setTitle(enableYoutubeAppTitle).setMessage(enableYoutubeAppText)
                    .setPositiveButton(enableYoutubeAppAction, onClickListener)
                }
                YouTubeInitializationResult.SERVICE_VERSION_UPDATE_REQUIRED -> {
                  builder.setTitle(updateYoutubeAppTitle).setMessage(updateYoutubeAppText)
                    .setPositiveButton(updateYoutubeAppAction, onClickListener)
                }
                else -> {
                  throw IllegalArgumentException("Unexpected errorReason: ${errorReason?.name}")
                }
              }
              builder.create().show()
            }
          }
          // Returns true even when the context is not an Activity and no dialog appears.
          true
        }
        null -> {
          launchYoutubeActivity(view)
          true
        }
        else -> false
      }
    }
  }

  /**
   * Painted behind the children only while there are none; see dispatchDraw.
   */
  private var extraBackgroundColor: Int? = null
  /**
   * Null leaves each new ImageView with its own default scale type.
   */
  private var scaleType: ImageView.ScaleType? = null

  init {
    // Each attribute is applied only when the layout sets it, so an unset attribute keeps its
    // field at null.
    if (attrs != null) {
      val ta = context.obtainStyledAttributes(attrs, R.styleable.UrlView)
      if (ta.hasValue(R.styleable.UrlView_urlScaleType)) {
        setScaleType(ta.getInt(R.styleable.UrlView_urlScaleType, -1))
      }
      if (ta.hasValue(R.styleable.UrlView_extraBackgroundColor)) {
        setExtraBackgroundColor(ta.getColor(R.styleable.UrlView_extraBackgroundColor, 0))
      }
      ta.recycle()
    }
  }

  lateinit var requestManager: RequestManager
  /**
   * requestManager is set before the emit, so the image branch finds it. A Data equal to the
   * current one is dropped by distinctUntilChanged unless the notify counter also moves.
   */
  fun setData(url: String?, enableVideo: Boolean, googleApiKey: String, requestManager: RequestManager) {
    this.requestManager = requestManager
    dataSubject.onNext(Data(url, enableVideo, googleApiKey))
  }

  val data: Data?
    get() = dataSubject.value

  private val dataSubject by lazy { BehaviorSubject.create<Data>() }
  /**
   * Starts at 0, so combineLatest emits as soon as the first Data arrives.
   */
  private val notifySubject by lazy { BehaviorSubject.createDefault(0) }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // AutoDispose ends this subscription when the view leaves the window, and a later attach
    // subscribes again, replaying the latest Data and count.
    Observable.combineLatest(dataSubject, notifySubject, PairCombiner.instance as BiFunction<Data, Int, ValuePair<Data, Int>>)
      .distinctUntilChanged()
      .map { it.first as Data }
      .switchMap { data ->
        when (data.type) {
          // Web content is shown after a two second delay
          DataType.Web -> {
            // switchMap drops a pending timer when newer data arrives. If web data is followed 1 s
            // later by image data, the web data is never shown.
            Observable.timer(2, TimeUnit.SECONDS).map { data }
          }
          else -> {
            Observable.just(data)
          }
        }
      }.observeOn(AndroidSchedulers.mainThread()).doOnDispose {
        // Runs on disposal. Resetting dataType here makes the next subscription rebuild the child,
        // even when the kind of data is the same.
        try {
          player?.release()
        } catch (t: Throwable) {
          // ignored
        }
        player = null
        dataType = null
      }.`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(this))).subscribe { data ->
      if (dataType != data.type) {
        // The child is rebuilt only when the kind changes; a new URL of the same kind reuses the
        // existing child.
        errorReason = null
        player = null
        // Removes every child, including the layout inflated over a thumbnail, and unregisters
        // each child from its activity's result set.
        while (childCount > 0) {
          getChildAt(0)?.also { child ->
            (child.context as? BaseActivity)?.rxActivityResult?.unregister(child)
            removeView(child)
          }
        }
        when (data.type) {
          DataType.Image -> {
            ImageView(context).let { view ->
              scaleType?.run {
                // Inside run, scaleType still means this view's property, which is applied only
                // when the attribute was set.
                view.scaleType = scaleType
              }
              addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
              dataType = data.type
            }
          }
          DataType.Web -> {
            WebView(context).apply {
              webViewClient = WebClient()
              settings.javaScriptEnabled = true
            }.let { view ->
              addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
              dataType = data.type
            }
          }
          DataType.Youtube -> {
            YouTubeThumbnailView(context).let { view ->
              addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
              // Inflates the overlay layout as a second child above the thumbnail, so the
              // thumbnail stays at index 0.
              inflate(context, R.layout.url_view_lottie, this)
              dataType = data.type

              // With player null, the thumbnail branch below skips setVideo until player is
              // assigned again.
              player = null
              view.initialize(data.googleApiKey, UrlViewCallback(this, view))
            }
          }
        }
      }
      // Loads the data into child 0 on every emission, including when a notify tick repeats the
      // same Data.
      if (childCount != 0) {
        getChildAt(0)?.also { child ->
          if (child is YouTubeThumbnailView) {
            val player = player
            (context as? BaseActivity)?.also { activity ->
              if (player != null && child.tag != data.youtubeVideoId) {
                // If setVideo throws, the tag stays unchanged and the failure is logged
                // non-fatally, with hashes in hex; a hash of 255 prints as "#FF".
                runCatching {
                  player.setVideo(data.youtubeVideoId)
                  child.tag = data.youtubeVideoId
                }.getOrElse { t ->
                  activity.logger.logNonFatal(
                    "YOUTUBE",
                    "[UrlView_${String.format(
                      "#%X",
                      hashCode()
                    )}][processData] player = ${String.format(
                      "#%X",
                      player.hashCode()
                    )}, view = ${String.format("#%X", child.hashCode())}", t
                  )
                }
              }
            }
          } else if (child is ImageView) {
            // Without a request manager, no image is loaded and only a message is recorded.
            if (::requestManager.isInitialized) {
              requestManager.load(data.uri).into(child)
            } else {
              LogEntry.recordMessage("[UrlView][processData] ::requestManager.isInitialized = false")
            }
          } else if (child is WebView) {
            val uri = when {
              data.type == DataType.Youtube -> Uri.parse("https://www.youtube.com/embed/${data.youtubeVideoId}")
              else -> data.uri
            }
            // The tag check skips reloading the page when the same uri arrives again.
            if (child.tag != uri) {
              // The template is read from the raw resource again each time the uri changes.
              val raw_frame = child.resources.openRawResource(R.raw.youtube_frame).use { IOUtils.toString(it, "utf-8") }
              // Put the address into the frame template in place of its sample address
              val content = uri?.toString()?.let { url -> raw_frame.replace("https://www.youtube.com/embed/84rmvVhnZIo", TextUtils.htmlEncode(url)) }
              child.tag = uri
              // A null base URL is passed, with the page given as UTF-8 HTML.
              child.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
            }
          }
        }
      }
    }
  }

  /**
   * The kind of child now shown; null means the next emission rebuilds the child.
   */
  private var dataType: DataType? = null
  /**
   * Assigned from outside; the thumbnail branch uses it to set the video, and disposal releases
   * it.
   */
  var player: YouTubeThumbnailLoader? = null
  private var errorReason: YouTubeInitializationResult? = null
  /**
   * Created lazily on the first touch that arrives while the Youtube type is shown.
   */
  private val gestureDetector by lazy { GestureDetector(context, GestureListener(this)) }

  override fun dispatchDraw(canvas: Canvas?) {
    // Fills the color only while no child has been added yet.
    if (childCount == 0) {
      extraBackgroundColor?.run {
        canvas?.drawColor(this)
      }
    }
    super.dispatchDraw(canvas)
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // For Youtube, every event goes to the gesture detector and is reported as consumed, so the
    // children never receive touches.
    return if (dataType == DataType.Youtube) {
      gestureDetector.onTouchEvent(ev)
      true
    } else {
      super.dispatchTouchEvent(ev)
    }
  }

  private fun setExtraBackgroundColor(color: Int) {
    extraBackgroundColor = color
  }

  private fun setScaleType(scaleType: Int) {
    // Maps 0 to 7 onto the scale types in this order; any other value, such as the -1 read
    // default, gives null.
    when (scaleType) {
      0 -> this.scaleType = ImageView.ScaleType.MATRIX
      1 -> this.scaleType = ImageView.ScaleType.FIT_XY
      2 -> this.scaleType = ImageView.ScaleType.FIT_START
      3 -> this.scaleType = ImageView.ScaleType.FIT_CENTER
      4 -> this.scaleType = ImageView.ScaleType.FIT_END
      5 -> this.scaleType = ImageView.ScaleType.CENTER
      6 -> this.scaleType = ImageView.ScaleType.CENTER_CROP
      7 -> this.scaleType = ImageView.ScaleType.CENTER_INSIDE
      else -> this.scaleType = null
    }
  }
}
