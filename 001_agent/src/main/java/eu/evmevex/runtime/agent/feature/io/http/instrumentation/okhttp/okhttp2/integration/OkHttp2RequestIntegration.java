/*
 * OkHttp 2 request view that adds the URL as a string and binds headers to the com/squareup/okhttp
 * package.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.okhttp.okhttp2.integration;

import eu.evmevex.runtime.agent.feature.io.http.instrumentation.okhttp.integration.OkHttpHeadersIntegration;
import eu.evmevex.runtime.agent.feature.io.http.instrumentation.okhttp.integration.OkHttpRequestIntegration;
import eu.evmevex.runtime.agent.le;

public interface OkHttp2RequestIntegration extends OkHttpRequestIntegration {

  String urlString();

  /**
   * Overridden only to attach the OkHttp 2 Headers class name; the OkHttp 3 view uses
   * okhttp3/Headers instead.
   */
  @Override
  @le(a = "headers", b = "com/squareup/okhttp/Headers")
  OkHttpHeadersIntegration headers();

}
