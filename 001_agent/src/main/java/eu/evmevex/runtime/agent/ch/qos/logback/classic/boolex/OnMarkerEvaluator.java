package eu.evmevex.runtime.agent.ch.qos.logback.classic.boolex;

import eu.evmevex.runtime.agent.ch.qos.logback.classic.spi.ILoggingEvent;
import eu.evmevex.runtime.agent.ch.qos.logback.core.boolex.EventEvaluatorBase;
import eu.evmevex.runtime.agent.org.slf4j.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * An event evaluator that returns true if the logging event contains at least one of the markers listed.
 */
public class OnMarkerEvaluator extends EventEvaluatorBase<ILoggingEvent> {
  /**
   * Order and duplicates do not change the result; an empty list never matches.
   */
  List<String> markerList = new ArrayList<>();

  public void addMarker(String markerStr) {
    markerList.add(markerStr);
  }

  @Override
  public boolean evaluate(ILoggingEvent event) {
    // no marker, no match
    Marker eventMarker = event.getMarker();
    if (eventMarker == null) {
      return false;
    }

    // One configured name accepted by the event's marker is enough; the first hit returns.
    for (String markerStr : markerList) {
      if (eventMarker.contains(markerStr)) {
        return true;
      }
    }

    return false;
  }
}
