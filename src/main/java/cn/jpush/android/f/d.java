package cn.jpush.android.f;

import org.json.JSONObject;

/**
 * Holds the three constructor values so run() can pass them unchanged, in order, to
 * c.access$12100.
 */
final class d implements Runnable {
	private String a;
	private long b;
	private JSONObject c_2;

	public d(String tag, long time, JSONObject json) {
		a = tag;
		b = time;
		c_2 = json;
	}

	@Override
	public final void run() {
		c.access$12100(a, b, c_2);
	}
}
