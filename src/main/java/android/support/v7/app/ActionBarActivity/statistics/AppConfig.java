/*
 * Routes activity lifecycle events into statistics. A static callback set sends each event either
 * to the UsageTimeTracker singleton, when ActivityFilter accepts the activity, or to a
 * same-package broadcast carrying a numeric status code. A debug flag gates most of the logging.
 * Time helpers compare against a one-day window, and Event with its EventBuilder trims, validates
 * and logs custom events.
 */
package android.support.v7.app.ActionBarActivity.statistics;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity.r3.a;
import android.support.v7.app.ActionBarActivity.env.AppUtils;
import android.support.v7.app.ActionBarActivity.usagetime.UsageTimeTracker;
import android.support.v7.app.ActionBarActivity.v3.TraceLogFacade;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class AppConfig {

	/**
	 * Public and non-final, and every log line in this class uses it as its tag.
	 */
	public static String TAG = "UmengStatistics";
	/**
	 * Epoch milliseconds; while it is 0, both session checks see a gap far above one day and
	 * return false.
	 */
	public static long sLastSessionTime = 0;

	// Registered by MyApplication.initComponents through l4.a.
	public static Application.ActivityLifecycleCallbacks activityCallbacks;

	static {
		// Every callback except onActivitySaveInstanceState follows the same pattern: trackable
		// activities go to the tracker, and all others get a status code (1 resumed, 2 paused, 3
		// created, 4 started, 5 stopped, 6 destroyed).
		activityCallbacks = new Application.ActivityLifecycleCallbacks() {

			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				if (ActivityFilter.isTrackable(activity)) {
					if (isDebug()) {
						TraceLogFacade.info(TAG, "onActivityCreated：" + activity.getComponentName());
					}

					UsageTimeTracker.getInstance().onCreated(activity);
				} else {
					LifecycleBroadcaster.sendStatus(activity, 3);
				}
			}

			@Override
			public void onActivityStarted(Activity activity) {
				if (ActivityFilter.isTrackable(activity)) {
					if (isDebug()) {
						TraceLogFacade.info(TAG, "onActivityStarted：" + activity.getComponentName());
					}
					UsageTimeTracker.getInstance().onStarted(activity);
				} else {
					LifecycleBroadcaster.sendStatus(activity, 4);
				}
			}

			@Override
			public void onActivityResumed(Activity activity) {
				Intent ins = activity.getIntent();
				// Only resume and pause honour this extra: when it is true the activity is neither
				// tracked nor broadcast, only logged in debug, and a null intent counts as not
				// ignored.
				if (ins != null && ins.getBooleanExtra("INTENT_KEY_IGNORE_STATISTICS", false)) {
					if (isDebug()) {
						TraceLogFacade.info(TAG, "忽略该Activity基础统计，" + " onActivityResumed：" + activity.getComponentName());
					}
				} else {
					if (ActivityFilter.isTrackable(activity)) {
						if (isDebug()) {
							TraceLogFacade.info(TAG, "onActivityResumed：" + activity.getComponentName());
						}
						UsageTimeTracker.getInstance().onResumed(activity);
					} else {
						LifecycleBroadcaster.sendStatus(activity, 1);
					}
				}
			}

			@Override
			public void onActivityPaused(Activity activity) {
				Intent ins = activity.getIntent();
				if (ins != null && ins.getBooleanExtra("INTENT_KEY_IGNORE_STATISTICS", false)) {
					if (isDebug()) {
						TraceLogFacade.info(TAG, "忽略该Activity基础统计，" + " onActivityPaused：" + activity.getComponentName());
					}
				} else {
					if (ActivityFilter.isTrackable(activity)) {
						if (isDebug()) {
							TraceLogFacade.info(TAG, "onActivityPaused：" + activity.getComponentName());
						}
						UsageTimeTracker.getInstance().onPaused(activity);
					} else {
						LifecycleBroadcaster.sendStatus(activity, 2);
					}
				}
			}

			@Override
			public void onActivityStopped(Activity activity) {
				if (ActivityFilter.isTrackable(activity)) {
					if (isDebug()) {
						TraceLogFacade.info(TAG, "onActivityStopped：" + activity.getComponentName());
					}
					UsageTimeTracker.getInstance().onStopped(activity);
				} else {
					LifecycleBroadcaster.sendStatus(activity, 5);
				}
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
				if (ActivityFilter.isTrackable(activity)) {
					if (isDebug()) {
						TraceLogFacade.info(TAG, "onActivityDestroyed：" + activity.getComponentName());
					}
					UsageTimeTracker.getInstance().onDestroyed(activity);
				} else {
					LifecycleBroadcaster.sendStatus(activity, 6);
				}
			}

		};
	}

	/**
	 * By textual order this runs after the static block, but the callbacks read the flag only when
	 * invoked, so they see this value.
	 */
	public static boolean sDebug = AppUtils.isDebuggable();

	/**
	 * Overrides the debuggable-derived default at runtime; isDebug and debugEnabled both read this
	 * same field.
	 */
	public static void setDebug(boolean debug) {
		sDebug = debug;
	}

	public static boolean isDebug() {
		return sDebug;
	}

	public static boolean isNewSession() {
		// Differs from isSameSession only at exactly 86,400,000 ms, a gap that counts here but not
		// there.
		return System.currentTimeMillis() - sLastSessionTime <= 1000 * 60 * 60 * 24; //1天内为相同session
	}

	public static boolean isSameSession() {
		return System.currentTimeMillis() - sLastSessionTime < 1000 * 60 * 60 * 24; // 1天内为相同session
	}

	public static boolean debugEnabled() {
		return sDebug;
	}

	/**
	 * A user who installed the app less than a day ago.
	 */
	public static boolean isNewUser() {
		// A failed package lookup gives false; otherwise an install made 23 hours ago (82,800,000
		// ms) counts as new.
		Context context = a.a();
		try {
			long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
			return System.currentTimeMillis() - installed < 1000 * 60 * 60 * 24;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static class LifecycleBroadcaster extends BroadcastReceiver {

		public static void sendStatus(Activity activity, int status) {
			// setPackage limits delivery to this app's own package; the extras carry the package,
			// the component, the activity's launching intent and the status code.
			Intent intent = new Intent("com.zentetec.statistics.MainProcessLifeCycleRecever");
			intent.setPackage(activity.getPackageName());
			intent.putExtra("INTENT_KEY_PKG", activity.getPackageName());
			intent.putExtra("INTENT_KEY_COM_NAME", activity.getComponentName());
			intent.putExtra("INTENT_KEY_ACTIVITY_INTENT", activity.getIntent());
			intent.putExtra("INTENT_KEY_ACTIVITY_STATUS", status);
			activity.sendBroadcast(intent);
		}

		/**
		 * Receives the status that activities of other processes send; it is only logged.
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			if (isDebug()) {
				TraceLogFacade.info(TAG, "status " + intent.getIntExtra("INTENT_KEY_ACTIVITY_STATUS", 0) + "："
						+ intent.getParcelableExtra("INTENT_KEY_COM_NAME"));
			}
		}
	}


	/**
	 * 监控事件类
	 */
	public static class Event {

		/**
		 * Event上报的数据限制
		 */
		public final static int EVENT_ID_LENGTH = 128;
		/**
		 * Caps applied by addAttribute through trimEvent; checkEventId measures the event-id cap
		 * in bytes, not characters.
		 */
		public final static int EVENT_ATTR_KEY_LENGTH = 128;
		public final static int EVENT_ATTR_VALUE_LENGTH = 256;

		/**
		 * Produces a debug log line only, so with debug off the call has no effect.
		 */
		public static void onEvent(Context context, String eventId) {
			if (isDebug()) {
				TraceLogFacade.debug(TAG, "statistics custom event:" + eventId);
			}
		}

		public static void onEvent(Context context, String eventId, Map<String, String> extras) {
			if (isDebug()) {
				TraceLogFacade.debug(TAG, "statistics custom event:" + eventId + " " + (extras != null ? extras.toString() : "null"));
			}
		}


		public static void onEventDuration(Context context, String eventId, Map<String, String> extras, int value) {
			if (isDebug()) {
				TraceLogFacade.debug(TAG, "statistics custom event:" + eventId + " " + (extras != null ? extras.toString() : "null") + " value:" + value);
			}

			// The put happens after logging; when extras is non-null it is the caller's map, so an
			// EventBuilder's attributes keep the duration key for any later send.
			if (extras == null) {
				extras = new HashMap<String, String>();
			}
			extras.put("duration", String.valueOf(value));
		}

		/**
		 * 见 {@link Event#onEventDuration(Context, String, Map, int)}
		 */
		public static class EventBuilder {
			public Context context;
			public String eventId;
			/**
			 * Stays null until the first addAttribute, which lets send pick the one-argument
			 * onEvent.
			 */
			public Map<String, String> attributes = null;

			public EventBuilder(Context context, String eventId) {
				this.context = context;
				this.eventId = eventId;
			}

			/**
			 * 添加属性
			 */
			public EventBuilder addAttribute(String key, String value) {
				// The map is created even if the pair is then rejected, so a builder whose pairs
				// were all rejected still sends an empty map.
				if (attributes == null) {
					attributes = new HashMap<String, String>();
				}
				key = Event.trimEvent(key, EVENT_ATTR_KEY_LENGTH);
				value = Event.trimEvent(value, EVENT_ATTR_VALUE_LENGTH);
				// A key or value that is null, or empty after trimming (such as whitespace only),
				// drops the pair and logs an error that the debug flag does not gate.
				if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
					attributes.put(key, value);
				} else {
					TraceLogFacade.error(TAG, "Event string is empty");
				}
				return this;
			}

			/**
			 * 立即发送一个不计算时长的事件
			 */
			public void send() {
				// The boolean result is not read, so the event below is sent whether or not the id
				// passes.
				isValidEventId(eventId);

				if (attributes == null) {
					Event.onEvent(context, eventId);
				} else {
					Event.onEvent(context, eventId, attributes);
				}
			}

			/**
			 * 立即发送一个带时长的事件
			 */
			public void sendWithDuration(int value) {
				isValidEventId(eventId);

				Event.onEventDuration(context, eventId, attributes, value);
			}
		}

		public static boolean isValidEventId(String id) {
			return checkEventId(id);
		}

		public static String trimEvent(String str, int length) {
			return trimString(str, length);
		}

		/**
		 * Null or empty input comes back unchanged; otherwise the string is trimmed, and once its
		 * length reaches the limit it is cut to length - 1 characters, so with a limit of 256 a
		 * 256-char value becomes 255.
		 */
		public static String trimString(String str, int length) {
			try {
				if (!TextUtils.isEmpty(str)) {
					str = str.trim();
					if (str.length() >= length) {
						if (isDebug()) {
							TraceLogFacade.error(TAG, "Event string too long > " + length + " :" + str);
						}
						str = str.substring(0, length - 1);
					}
				}
			} catch (Exception e) {
				// Any exception, for example substring failing with a limit of 0, leaves str at
				// its last value; the stack trace is printed only in debug.
				if (isDebug()) {
					e.printStackTrace();
				}
			}
			return str;
		}

		public static boolean checkEventId(String eventId) {
			if (!TextUtils.isEmpty(eventId)) {
				try {
					// Byte length after trimming, in the default charset; with UTF-8, 50
					// three-byte characters give 150 and fail the 128 cap.
					int len = eventId.trim().getBytes().length;
					// Zero comes from a whitespace-only id, which passes isEmpty but trims to
					// nothing.
					if (len <= 0 || len > EVENT_ID_LENGTH) {
						if (isDebug()) {
							TraceLogFacade.error(TAG, "Event id is empty or too long in tracking Event:" + eventId);
						}
						return false;
					}
				} catch (Exception e) {
					return false;
				}
			} else {
				if (isDebug()) {
					TraceLogFacade.error(TAG, "Event id is empty");
				}
				return false;
			}
			return true;
		}

	}
}
