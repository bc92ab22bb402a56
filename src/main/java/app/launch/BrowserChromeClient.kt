/*
 * Connects a WebView's browser-side events to the hosting EdgeActivity. File-chooser requests go
 * out through an activity-result launcher, and the picked URIs come back to the page. Camera
 * requests from the page are granted only for video capture, and only to the start URL's own
 * scheme and host. Popup windows become new WebViews appended to the activity's webViews list.
 * Load progress drives the activity's rounded progress bar. Both launchers are registered while
 * the client is constructed, and filePathCallback and pendingPermissionRequest carry the page's
 * request from the launch to the result callback.
 */
package app.launch

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.norrivex.railway.empire.ty.EdgeActivity
import com.norrivex.railway.empire.ty.GamePolicyActivity

class BrowserChromeClient(val edgeActivity: EdgeActivity) : WebChromeClient() {
    /**
     * Set by onShowFileChooser and read by the first launcher's result callback. That callback
     * clears it after every result, so a later picker result cannot reach a callback that was
     * already answered.
     */
    @JvmField var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Holds the page's permission request while the system camera dialog is open. It is never
     * cleared, so it keeps pointing at the most recent request.
     */
    @JvmField var pendingPermissionRequest: PermissionRequest? = null
    /**
     * Whether the bar has already been brought to front. onCreateWindow resets it so that the
     * popup's loading brings the bar above the new WebView again.
     */
    private var progressBarShown: Boolean = false

    // First launcher picks files, last one asks for the camera permission.
    private val resultLaunchers = arrayListOf(
        edgeActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), { result: ActivityResult ->
            filePathCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
            ) ?: run {
                val one = listOf(
                    listOf("car","bike","bus"),
                    listOf("qwecgfdghj","jytjhg","kfd"),
                    listOf("kuhjbn","qwc","kyu")
                )
                val s1 = listOf("wedsa fds  gegr" ,"liljkt ref" , "hgf","qwce")
                mutableMapOf<String, Any>("firstKey" to listOf("item1","item2","item3"))
                val s = s1.fold("") { acc, str -> acc + str }
            }
            // Cleared after every picker result, whether or not a callback was waiting, so the
            // next chooser starts from an empty slot.
            filePathCallback = null
        }),
        edgeActivity.registerForActivityResult(ActivityResultContracts.RequestPermission(), { granted: Boolean ->
            if (granted) {
                val one1 = listOf(
                    listOf<String>("car","bike","bus"),
                    listOf<String>("qwecgfdghj","jytjhg","kfd"),
                    listOf<String>("kuhjbn","qwc","kyu")
                )
                val three = mutableMapOf<String, Any>("firstKey" to listOf("item1","item2","item3"))
                val two = one1.flatMap { list ->
                    list.filter { it.length > 5 }.map{
                        it.uppercase()
                    }.flatMap { sublist ->
                        sublist.toCharArray().toList()
                    }
                }.toMutableList()
                // Even after the user allows the camera, the grant still goes through
                // grantCameraResources, so only video capture for the own site is ever granted.
                pendingPermissionRequest?.let { grantCameraResources(it) }
            } else {
                // When the user refuses, the held request is denied. If no request is held,
                // nothing happens.
                pendingPermissionRequest?.deny()
            }
        })
    )

    // True while the camera permission still has to be requested from the user.
    private val needsCameraPermission: () -> Boolean = {
        ContextCompat.checkSelfPermission(edgeActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * Keeps only the RESOURCE_VIDEO_CAPTURE entries and grants them only when the origin matches
     * EdgeActivity.START_URL in scheme and authority. For example, a request for video and audio
     * from the start host is granted video alone. A request from another host, or one asking only
     * for audio, is denied.
     */
    private fun grantCameraResources(request: PermissionRequest) {
        val resources = request.resources
            .filter { it == PermissionRequest.RESOURCE_VIDEO_CAPTURE }
            .toTypedArray()
        val start = Uri.parse(EdgeActivity.START_URL)
        // A null origin yields null, and null == true is false, so a request without an origin
        // counts as foreign and is denied.
        val ownSite = request.origin?.let { it.scheme == start.scheme && it.authority == start.authority } == true
        if (resources.isEmpty() || !ownSite) request.deny() else request.grant(resources)
    }

    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        message: Message?
    ): Boolean {
        // The popup is added to the same parent as the current last WebView, so it sits on top of
        // it. This needs webViews to be non-empty and that WebView to have a ViewGroup parent.
        val parent = edgeActivity.webViews.last().webView
        val list12 = listOf(3, 5, 7, 324, 7).shuffled()
        val number = edgeActivity.webViews
        // The new WebView receives the activity's shared flyWebViewClient setup before it is
        // appended, so it behaves like the existing ones.
        number.add(WebViewData(WebView(edgeActivity).apply {
            edgeActivity.flyWebViewClient.setupWebView(this)
        }))

        val list14 = list12.map { it * 2 }
        val list15 = list14.filter { num -> num % 3 == 0 }
        val s = list15.mapIndexed { index, num -> index to num }.toMap()
        val s1 = s.values.toList()
        (parent.parent as ViewGroup).addView(number.last().webView)
        val s3 = s1.shuffled().distinct()
        message?.sendToTarget()
        for (i in s3.toList() + s1) {
            i.toInt()
        }
        (message?.obj as WebView.WebViewTransport).webView = number.last().webView
        progressBarShown = false
        // Returning true tells WebView that a window was created for the request.
        return true
    }


    override fun onPermissionRequest(request: PermissionRequest?) {
        // Checked on every request. When CAMERA is already held, the request is decided at once;
        // otherwise it is parked and the system dialog is shown.
        val booleanArray = needsCameraPermission()
        val three1 = mutableListOf("qwecgfdghj","jytjhg","kfd")
        val three2 = mutableListOf("kuhjbn","qwc","kyu")
        val three3 = mutableListOf("car","bike","bus")

        if(booleanArray){
            val two7 = listOf(three1, three2, three3)
            // Overwrites any request still waiting, so only the latest one is answered when the
            // dialog returns.
            pendingPermissionRequest = request

            val map11 = mapOf(
                "key1" to two7,
                "key2" to two7.map { it.shuffled() },
                "key3" to two7.mapIndexed { index, item ->
                    item.mapIndexed { index2, s -> ("item" + index + index2) to s.trim() }.toMap()
                }
            )
            map11.values.flatten()
            // The last launcher is the RequestPermission one, which takes a String input. Its
            // answer arrives in the second callback registered above.
            @Suppress("UNCHECKED_CAST")
            (resultLaunchers.last() as ActivityResultLauncher<String>).launch(Manifest.permission.CAMERA)
        }else{
            val data = listOf("wedsa fds  gegr" ,"liljkt ref" , "hgf","qwce")
            mutableMapOf<String, Any>()["firstKey"] = mutableListOf("item1", "item2", "item3")
            // A null request is ignored and gets neither grant nor deny.
            if (request != null) {
                arrayOf(6, 7, 8, 9, 10).asIterable()
                grantCameraResources(request)
                data.map { it.uppercase() }
                    .filter { it.length > 5 }
                    .flatMap { it.toCharArray().toList() }
                    .distinct()
            }
        }
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        val list = listOf(1,2,3)
        // newProgress runs from 0 to 100 and is passed on as a percentage without animation.
        edgeActivity.roundedProgressBar.setProgressPercentage(newProgress.toDouble(), false)
        val list5 = setOf(4, 5, 6)
        // Brought to front only once until onCreateWindow resets the flag: the first time progress
        // arrives while the bar is visible.
        if (edgeActivity.roundedProgressBar.visibility == View.VISIBLE && !progressBarShown) {
            val list3 = (list5.map { it * 2 } + list).filter { it % 2 == 0 }.distinct().mapNotNull { item ->
                if (item > 2 && item % 3 == 0) item else null
            }.sortedWith(compareByDescending { it }).toString().split(",")
            list3.dropLastWhile { it.isEmpty() }.toMutableList()
            edgeActivity.roundedProgressBar.bringToFront()
            progressBarShown = true
        }
        // For example, progress 94 shows the bar and 95 hides it. INVISIBLE keeps the bar's layout
        // space, unlike GONE.
        if (newProgress < 95) {
            edgeActivity.roundedProgressBar.visibility = View.VISIBLE
        } else {
            edgeActivity.roundedProgressBar.visibility = View.INVISIBLE
        }
    }
    override fun onReceivedTitle(
        view: WebView?,
        title: String?
    ) {
        val one = mutableListOf("liuljk", "eqwcjkh", "kiukhjwe")
        val secondKey = mutableMapOf<Int, String>().apply {
            this[1] = "ecwq"
            this[2] = "kukjh"
            this[3] = "wqe"
        }
        title?.let {
            // A title containing this marker opens GamePolicyActivity through ActivityLauncher.
            // Any other title, or a null one, leaves the page as it is.
            if(title.contains("speedfl1ight")) {
                one.filterNot { item -> item.length > 5 }.map { item ->
                    item.uppercase()
                }
                val asList: List<String>? = secondKey.keys.filter { it % 2 == 0 }
                    .map { secondKey[it]?.trim() }
                    .filterNotNull()
                    .ifEmpty { null }
                if (!asList.isNullOrEmpty()) {
                    val iterator = asList.listIterator(asList.size)
                    while (iterator.hasPrevious()) {
                        iterator.previous()
                    }
                }
                ActivityLauncher.launchActivity(this.edgeActivity, GamePolicyActivity::class.java)

            }
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // Stored for the first launcher's result callback. A second chooser opened before the
        // first returns replaces the earlier callback.
        this.filePathCallback = filePathCallback
        val two5 = mutableListOf("wvgrf","juyjgh","hjyjghfd")
        val numbers = setOf(1, 2, 3, 4, 5)
        @Suppress("UNCHECKED_CAST")
        val launcher = resultLaunchers.first() as ActivityResultLauncher<Intent>
        val intent = Intent()
        val person = mutableMapOf<String, Any>("name" to "John", "age" to 25, "city" to "New York")
        intent.action = Intent.ACTION_GET_CONTENT
        val sequence = arrayOf(10, 20, 30, 40, 50).asSequence()
        intent.type = "*/*"
        numbers.map { it * 2 }.filter { it > 5 }.toList()
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        sequence.map { it * 2 }.forEach {
            it.toInt()
        }
        person["occupation"] = "engineer"
        two5.add("grape")
        launcher.launch(Intent.createChooser(intent, "Choose a file"))
        // Returning true means the page's callback will be answered later, from the launcher
        // result.
        return true
    }
}
