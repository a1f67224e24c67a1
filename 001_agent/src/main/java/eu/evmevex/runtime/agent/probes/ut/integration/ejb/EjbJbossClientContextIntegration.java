/*
 * Interface tagged with the slash-separated internal name of the JBoss EJB client invocation
 * context, exposing its context-data map and invoked method.
 */
package eu.evmevex.runtime.agent.probes.ut.integration.ejb;

import eu.evmevex.runtime.agent.lj;

import java.lang.reflect.Method;
import java.util.Map;

@lj(a = "org/jboss/ejb/client/EJBClientInvocationContext")
public interface EjbJbossClientContextIntegration {

    Map<String, Object> getContextData();

    Method getInvokedMethod();
}
