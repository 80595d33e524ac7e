/*
 * A Volley request that keeps the response body as raw bytes and passes it to one listener.
 * parseNetworkResponse wraps the body together with cache headers parsed from the response.
 * deliverResponse hands the body to the listener. cancel clears the listener under mLock, so a
 * response that arrives after cancellation is dropped.
 */
package net.rentarex;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.HttpHeaderParser;

public class ByteArrayRequest extends Request<byte[]>{
	 
	public Listener<byte[]> listener;
	/**
	 * Guards listener between cancel() and deliverResponse, which may run on different threads.
	 */
	public final Object mLock = new Object();
	
	/**
	 * Makes a request whose response body is delivered as raw bytes.
	 */
	public ByteArrayRequest(int method, String url, Listener<byte[]> listener, ErrorListener errorListener){
		super(method, url, errorListener);
		this.listener = listener;
	}
		
	@Override
	public void deliverResponse(byte[] response) {

		final Listener<byte[]> mListener;

		synchronized (mLock) {

			// The listener is copied under the lock and called outside it, so the callback never
			// runs while mLock is held.
			mListener = this.listener;
		}

		if (mListener != null) {
			mListener.onResponse(response);
		}
	}
 
	@Override
	public void cancel() {
		
		super.cancel();
		
		synchronized (mLock) {
			
			this.listener = null;
		}
	}

	@Override
	public Response<byte[]> parseNetworkResponse(NetworkResponse response) {

        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
	}		
}
