/*
 * OkHttp 2 response view that overrides protocol and request only to annotate them with the
 * com/squareup/okhttp class names of their return types.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.okhttp.okhttp2.integration;

import eu.evmevex.runtime.agent.feature.io.http.instrumentation.okhttp.integration.OkHttpProtocolIntegration;
import eu.evmevex.runtime.agent.feature.io.http.instrumentation.okhttp.integration.OkHttpRequestIntegration;
import eu.evmevex.runtime.agent.feature.io.http.instrumentation.okhttp.integration.OkHttpResponseIntegration;
import eu.evmevex.runtime.agent.le;

public interface OkHttp2ResponseIntegration extends OkHttpResponseIntegration {

  @Override
  @le(a = "protocol", b = "com/squareup/okhttp/Protocol")
  OkHttpProtocolIntegration protocol();

  /**
   * The return type stays the shared request view, so callers handle OkHttp 2 and OkHttp 3
   * requests the same way.
   */
  @Override
  @le(a = "request", b = "com/squareup/okhttp/Request")
  OkHttpRequestIntegration request();

}
