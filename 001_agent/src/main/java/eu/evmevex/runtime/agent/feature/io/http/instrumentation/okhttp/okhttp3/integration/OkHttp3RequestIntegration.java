/*
 * OkHttp 3 request view that adds url and binds headers to the okhttp3 package.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.okhttp.okhttp3.integration;

import eu.evmevex.runtime.agent.feature.io.http.instrumentation.okhttp.integration.OkHttpHeadersIntegration;
import eu.evmevex.runtime.agent.feature.io.http.instrumentation.okhttp.integration.OkHttpRequestIntegration;
import eu.evmevex.runtime.agent.le;

public interface OkHttp3RequestIntegration extends OkHttpRequestIntegration {

  /**
   * The OkHttp 2 view returns the URL as a string, whereas this method yields the HttpUrl marker
   * type.
   */
  @le(a = "url", b = "okhttp3/HttpUrl")
  OkHttp3HttpUrlIntegration url();

  @Override
  @le(a = "headers", b = "okhttp3/Headers")
  OkHttpHeadersIntegration headers();

}
