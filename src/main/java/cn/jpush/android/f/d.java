/*
 * Runnable that holds a tag, a time and a JSON object, and passes all three to c.access$12100 when
 * run.
 */
package cn.jpush.android.f;

import org.json.JSONObject;

final class d implements Runnable {
	private String tag;
	private long time;
	private JSONObject json;

	public d(String tag, long time, JSONObject json) {
		this.tag = tag;
		this.time = time;
		this.json = json;
	}

	@Override
	public final void run() {
		c.access$12100(tag, time, json);
	}
}
