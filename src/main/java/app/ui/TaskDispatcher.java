/*
 * One object serves as several callbacks, chosen by which interface method is called, with target
 * holding the object that path works on. apply switches on taskType: 3 sends a gzip JSON POST and
 * turns the HTTP outcome into a status result, and 4 builds a campaign pipeline for an event name.
 * Any other taskType hands back target. The file callback parses a packed tensor file, renames its
 * keys, builds a model and registers a rule callback per slave. Every failure inside apply leaves
 * through rethrow with its original type.
 */
package app.ui;

import android.util.Log;

import com.applovin.impl.g8_2;
import com.applovin.impl.pl_2;
import com.applovin.impl.wg_2;
import com.applovin.impl.wv;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.encoders.EncodingException;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.google.protobuf.Parser;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskDispatcher implements
		UserMessagingPlatform.OnConsentFormLoadFailureListener, o4.a_2, wg_2.a_2, n7.h_2.a_2, eh.c_2 {

	/**
	 * Each path casts this to the type it needs, so pairing a dispatcher with the wrong callback
	 * or taskType fails with ClassCastException.
	 */
	public final Object target;
	/**
	 * 3 selects the HTTP request, 4 the campaign pipeline; any other value returns target from
	 * apply.
	 */
	public final int taskType;

	public TaskDispatcher(Object target, int taskType) {
		this.taskType = taskType;
		this.target = target;
	}

	@Override
	public final void onConsentFormLoadFailure(FormError formError) {
		// target must be a cf.a_2; the form error goes to it unchanged.
		cf.a_2 adRequestCallback = (cf.a_2) target;
		ki.k_2.f(adRequestCallback, "$callback");
		ki.k_2.e(formError, "formError");
		adRequestCallback.l(formError);
	}

	/**
	 * Checked exceptions thrown in any branch, such as IOException from getResponseCode, reach the
	 * caller as themselves, not wrapped.
	 */
	@Override
	public final Object apply(Object input) {
		try {
			switch (taskType) {
				case 3: {
					// request.a is used as the URL and request.c as an optional API key; backend.g
					// is the read timeout in milliseconds.
					z8.b_2 backend = (z8.b_2) target;
					z8.b_2.a_2 request = (z8.b_2.a_2) input;
					URL url = request.a;
					if (Log.isLoggable(f9.a_2.b("CctTransportBackend"), 4)) {
						String.format("Making request to: %s", new Object[]{url});
					}
					HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
					// Connect timeout is fixed at 30000 ms, 30 seconds; only the read timeout
					// comes from backend.
					httpURLConnection.setConnectTimeout(30000);
					httpURLConnection.setReadTimeout(backend.g);
					httpURLConnection.setDoOutput(true);
					// Redirects are not followed here; 301, 302 and 307 come back to the caller as
					// a result carrying the Location URL.
					httpURLConnection.setInstanceFollowRedirects(false);
					httpURLConnection.setRequestMethod("POST");
					httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[]{"3.1.9"}));
					httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
					httpURLConnection.setRequestProperty("Content-Type", "application/json");
					httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
					String apiKey = request.c;
					if (apiKey != null) {
						httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
					}
					// Only opening and writing the request body map failures to a synthetic status code.
					try {
						OutputStream outputStream = httpURLConnection.getOutputStream();
						// Each nested try closes the inner stream before the outer one and
						// attaches any close failure as suppressed, so the original write error is
						// what propagates.
						try {
							// The body is compressed as it is encoded, matching the gzip
							// Content-Encoding header.
							GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
							try {
								backend.a.b(request.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
							} catch (Throwable writeError) {
								try {
									gZIPOutputStream.close();
								} catch (Throwable closeError) {
									writeError.addSuppressed(closeError);
								}
								throw writeError;
							}
							gZIPOutputStream.close();
						} catch (Throwable streamError) {
							if (outputStream != null) {
								try {
									outputStream.close();
								} catch (Throwable closeError) {
									streamError.addSuppressed(closeError);
								}
							}
							throw streamError;
						}
						if (outputStream != null) {
							outputStream.close();
						}
					} catch (ConnectException | UnknownHostException e) {
						f9.a_2.b("CctTransportBackend");
						return new z8.b_2.b_3(500, null, 0L);
					} catch (EncodingException | IOException e) {
						f9.a_2.b("CctTransportBackend");
						return new z8.b_2.b_3(400, null, 0L);
					}
					// Failures from here on are not mapped to a status and escape through rethrow.
					int responseCode = httpURLConnection.getResponseCode();
					if (Log.isLoggable(f9.a_2.b("CctTransportBackend"), 4)) {
						String.format("Status Code: %d", new Object[]{Integer.valueOf(responseCode)});
					}
					f9.a_2.a("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
					f9.a_2.a("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
					// new URL throws if the Location header is missing or malformed.
					if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
						return new z8.b_2.b_3(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0);
					}
					// Any other non-200 status, for example 404 or 503, returns just the code
					// without reading a body.
					if (responseCode != 200) {
						return new z8.b_2.b_3(responseCode, null, 0);
					}
					InputStream inputStream = httpURLConnection.getInputStream();
					z8.b_2.b_3 result;
					try {
						InputStream gZIPInputStream;
						// Decompress only when the server reports gzip; otherwise the stream is
						// read as is.
						if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
							gZIPInputStream = new GZIPInputStream(inputStream);
						} else {
							gZIPInputStream = inputStream;
						}
						try {
							// Only field a of the parsed response is kept, as the result's third
							// value.
							result = new z8.b_2.b_3(responseCode, null, a9.n_2.a(new BufferedReader(new InputStreamReader(gZIPInputStream))).a);
						} catch (Throwable readError) {
							if (gZIPInputStream != null) {
								try {
									gZIPInputStream.close();
								} catch (Throwable closeError) {
									readError.addSuppressed(closeError);
								}
							}
							throw readError;
						}
						if (gZIPInputStream != null) {
							gZIPInputStream.close();
						}
					} catch (Throwable responseError) {
						if (inputStream != null) {
							try {
								inputStream.close();
							} catch (Throwable closeError) {
								responseError.addSuppressed(closeError);
							}
						}
						throw responseError;
					}
					if (inputStream != null) {
						inputStream.close();
					}
					return result;
				}
				case 4: {
					// Input is an event name; the code only assembles sources around manager's
					// cache client, impression store, ID provider and scheduler, then chooses how
					// they are combined.
					oc.a0_2 manager = (oc.a0_2) target;
					String event = (String) input;
					oc.h_2 cacheClient = manager.c;
					lh.h_2 cachedSource = new lh.h_2<>(new oc.e_2(cacheClient));
					Parser<FetchEligibleCampaignsResponse> parser = FetchEligibleCampaignsResponse.parser();
					lh.h_2 storedSource = new lh.h_2<>(new oc.f0_2(cacheClient.a, parser));
					oc.f_2 storeCallback = new oc.f_2(cacheClient);
					gh.a_2.c_2 defaultHandler = gh.a_2.d;
					lh.n_2 storedPeeked = new lh.n_2<>(storedSource, storeCallback, defaultHandler);
					lh.o_2 cachedOrStored = new lh.o_2<>(cachedSource, storedPeeked);
					lh.d_2 filtered = new lh.d_2<>(cachedOrStored, new androidx.core.app.c_2(cacheClient, 4));
					lh.n_2 filteredPeeked = new lh.n_2<>(filtered, defaultHandler, new oc.g_2(cacheClient, 0));
					lh.n_2 successPeeked = new lh.n_2<>(filteredPeeked, new androidx.lifecycle.u_2(), defaultHandler);
					lh.m_2 cachedResponse = new lh.n_2<>(successPeeked, defaultHandler, new oc.w_2(0)).d(lh.c_2.b);
					oc.g_2 cacheAction = new oc.g_2(manager, 1);
					h9.g_2 managerCallback = new h9.g_2(manager, 2);
					oc.x_2 eventCallback = new oc.x_2(manager, event, 0);
					x1.a_2 fallback = new x1.a_2(9);
					oc.y_2 triggerHandler = new oc.y_2(manager, event, managerCallback, eventCallback, fallback);
					lh.n_2 impressions = manager.g.a();
					lh.n_2 impressionsPeeked = new lh.n_2<>(impressions, defaultHandler, new wv());
					// The default impression list is the fallback when the stored impressions
					// source yields nothing, and a null instance is rejected eagerly.
					CampaignImpressionList defaultInstance = CampaignImpressionList.getDefaultInstance();
					if (defaultInstance == null) {
						throw new NullPointerException("item is null");
					}
					lh.j_2 defaultImpressions = ah.h_2.b(defaultInstance);
					lh.m_2 impressionList = new lh.o_2<>(impressionsPeeked, defaultImpressions)
							.d(ah.h_2.b(CampaignImpressionList.getDefaultInstance()));
					uc.g_2 idProvider = manager.m;
					// Both ID provider tasks are adapted on manager.o and combined by combiner, so
					// fetchFunction depends on both.
					Task<String> idTask = idProvider.getId();
					Executor executor = manager.o;
					lh.b_2 idSource = new lh.b_2<>(new n3.r(idTask, executor));
					Task resultTask = idProvider.a();
					lh.b_2 resultSource = new lh.b_2<>(new n3.r(resultTask, executor));
					gh.a_2.a_3 combiner = new gh.a_2.a_3<>(new x1.c_2(9));
					ah.k_2[] sources = {idSource, resultSource};
					lh.r zipped = new lh.r<>(combiner, sources);
					// A null scheduler fails here, before any source is wrapped with it.
					ah.o_2 scheduler = manager.f.a;
					if (scheduler == null) {
						throw new NullPointerException("scheduler is null");
					}
					lh.l_2 scheduled = new lh.l_2<>(zipped, scheduler);
					n3.j_2 fetchFunction = new n3.j_2(manager, scheduled);
					oc.q0_2 deviceState = manager.k;
					ah.d_2 result;
					// When c is set, a fetch is forced only for the ON_FOREGROUND event; otherwise
					// b alone decides. E.g. c false and b true force a fetch for every event,
					// while c true and event ON_BACKGROUND take the cached path.
					if (deviceState.c ? event.equals("ON_FOREGROUND") : deviceState.b) {
						String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s",
								new Object[]{Boolean.valueOf(deviceState.b), Boolean.valueOf(deviceState.c)});
						lh.g_2 fetched = new lh.g_2<>(impressionList, fetchFunction);
						lh.g_2 handled = new lh.g_2<>(fetched, triggerHandler);
						// An hh.b_2 contributes its c() value; anything else is wrapped in lh.p_2.
						// Both branches end the same way.
						result = (Object) handled instanceof hh.b_2 ? ((hh.b_2) (Object) handled).c() : new lh.p_2<>(handled);
					} else {
						// Unlike the forced branch, the fetched chain is peeked with cacheAction
						// and placed after cachedResponse in an lh.o_2 before the trigger handler.
						lh.g_2 fetched = new lh.g_2<>(impressionList, fetchFunction);
						lh.n_2 fetchedPeeked = new lh.n_2<>(fetched, cacheAction, defaultHandler);
						lh.o_2 cachedOrFetched = new lh.o_2<>(cachedResponse, fetchedPeeked);
						lh.g_2 handled = new lh.g_2<>(cachedOrFetched, triggerHandler);
						result = (Object) handled instanceof hh.b_2 ? ((hh.b_2) (Object) handled).c() : new lh.p_2<>(handled);
					}
					return result;
				}
				default:
					// Every other taskType ignores input; target must be a
					// CampaignProto$ThickContent.
					return (CampaignProto$ThickContent) target;
			}
		} catch (Throwable error) {
			// rethrow always throws, so this outer throw only satisfies the compiler.
			throw rethrow(error);
		}
	}

	/**
	 * target must be the list of slaves; nothing is registered unless the file parses fully, every
	 * key maps and the model builds.
	 */
	@Override
	public final void a(File file) {
		List slaves = (List) target;
		ki.k_2.f(slaves, "$slaves");
		ki.k_2.f(file, "file");
		HashMap parsedMap = null;
		// When the check on o7.g_2 returns true the file is not read, parsedMap stays null and
		// nothing is registered.
		if (!x7.a_2.b(o7.g_2.class)) {
			try (InputStream fileInputStream = new FileInputStream(file)) {
				// available() is used as the file length, and the whole file is read into one
				// array.
				int available = fileInputStream.available();
				DataInputStream dataInputStream = new DataInputStream(fileInputStream);
				byte[] bytes = new byte[available];
				dataInputStream.readFully(bytes);
				dataInputStream.close();
				// Layout: little-endian header length, JSON header of shapes, then little-endian floats.
				if (available >= 4) {
					ByteBuffer wrap = ByteBuffer.wrap(bytes, 0, 4);
					wrap.order(ByteOrder.LITTLE_ENDIAN);
					// E.g. a header length of 20 places the JSON at bytes 4 to 23 and the first
					// float at byte 24; a file shorter than 24 bytes yields no map.
					int headerLength = wrap.getInt();
					int offset = headerLength + 4;
					if (available >= offset) {
						JSONObject jSONObject = new JSONObject(new String(bytes, 4, headerLength, al.a_2.b));
						JSONArray names = jSONObject.names();
						String[] keys = new String[names.length()];
						for (int index = 0; index < keys.length; index++) {
							keys[index] = names.getString(index);
						}
						// Tensors are read in sorted key order, so the float block must be laid
						// out in that order, not in JSON order.
						if (keys.length > 1) {
							Arrays.sort(keys);
						}
						HashMap tensors = new HashMap();
						boolean complete = true;
						for (String key : keys) {
							if (key == null) {
								continue;
							}
							JSONArray jSONArray = jSONObject.getJSONArray(key);
							int[] shape = new int[jSONArray.length()];
							// count is the product of the shape, e.g. [2,3] gives 6 floats and 24
							// bytes; an empty shape gives 1.
							int count = 1;
							for (int index = 0; index < shape.length; index++) {
								shape[index] = jSONArray.getInt(index);
								count *= shape[index];
							}
							int byteCount = count * 4;
							int end = offset + byteCount;
							// If any tensor runs past the end of the data, the whole map is
							// dropped rather than kept partial.
							if (end > available) {
								complete = false;
								break;
							}
							ByteBuffer wrap2 = ByteBuffer.wrap(bytes, offset, byteCount);
							wrap2.order(ByteOrder.LITTLE_ENDIAN);
							o7.a_2 tensor = new o7.a_2(shape);
							// count floats are copied into the tensor's c array, which comes from
							// its shape.
							wrap2.asFloatBuffer().get(tensor.c, 0, count);
							tensors.put(key, tensor);
							offset = end;
						}
						if (complete) {
							parsedMap = tensors;
						}
					}
				}
			} catch (Exception e) {
			} catch (Throwable th) {
				// Exceptions while reading or parsing leave parsedMap null; other throwables are
				// passed to x7.a_2.a with o7.g_2.
				x7.a_2.a(o7.g_2.class, th);
			}
		}
		HashMap renamedMap = null;
		if (parsedMap != null) {
			renamedMap = new HashMap();
			Map keyMapping;
			// keyMapping is o7.b_2.m unless the o7.b_2 check returns true or reading it throws, in
			// which case it is null.
			if (!x7.a_2.b(o7.b_2.class)) {
				try {
					keyMapping = o7.b_2.m;
				} catch (Throwable th2) {
					x7.a_2.a(o7.b_2.class, th2);
					keyMapping = null;
				}
			} else {
				keyMapping = null;
			}
			for (Map.Entry entry : (Set<Map.Entry>) parsedMap.entrySet()) {
				String key = (String) entry.getKey();
				// Keys in keyMapping are renamed and absent keys keep their name; a key mapped to
				// null discards the whole renamed map.
				if (keyMapping.containsKey(entry.getKey())) {
					key = (String) keyMapping.get(entry.getKey());
					if (key == null) {
						renamedMap = null;
						break;
					}
				}
				renamedMap.put(key, entry.getValue());
			}
		}
		o7.b_2 model = null;
		if (renamedMap != null) {
			try {
				// A constructor exception leaves model null, so no slave is touched.
				model = new o7.b_2(renamedMap);
			} catch (Exception e2) {
			}
		}
		if (model != null) {
			for (o7.d_2.b_2 slave : (List<o7.d_2.b_2>) slaves) {
				// The rule key is built from slave.a, an underscore, slave.d and the "_rule"
				// suffix.
				String ruleKey = android.support.v4.media.a_2.d(new StringBuilder().append(slave.a).append('_'), slave.d, "_rule");
				o7.e_2 ruleCallback = new o7.e_2(slave, model);
				// Each slave gets its own callback, all sharing the one model.
				o7.d_2.b_2.a_2.b(slave.c, ruleKey, ruleCallback);
			}
		}
	}

	/**
	 * target must be a g8_2 and result a pl_2; both go to g8_2.a.
	 */
	@Override
	public final void a(wg_2 result) {
		g8_2.a((g8_2) target, (pl_2) result);
	}

	/**
	 * Type erasure removes the cast to T, so any Throwable, checked or not, is thrown undeclared
	 * and unwrapped; it never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
