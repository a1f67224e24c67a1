/*
 * Decodes a recurring file stream summary delivered as flat arrays: longData holds six longs per
 * entry in Fields order, stringData holds two strings per entry (file path, then stack trace), and
 * extraStackTraces holds further traces. isValid checks both array lengths against entryCount,
 * getEntry turns one row into a RecurringStreamOperationEntry, and collectStackTraces gathers
 * every non-null trace for the handler.
 */
package eu.evmevex.runtime.agent.probes.ut.natives;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unused")
public class RecurringStreamOperationSummary implements NativeTransactionSummary {
    public final int entryCount;
    public final int droppedCount;
    public final long[] longData;
    public final String[] stringData;
    public final String[] extraStackTraces;

    public RecurringStreamOperationSummary(int entryCount, int droppedEntryCount, long[] longData, String[] stringData,
                                           String[] extraStackTraces) {
        this.entryCount = entryCount;
        this.droppedCount = droppedEntryCount;
        this.longData = longData;
        this.stringData = stringData;
        this.extraStackTraces = extraStackTraces;
    }

    @Override
    public boolean isValid() {
        // For entryCount 3 this requires 18 longs and 6 strings, and entryCount 0 accepts only
        // empty arrays.
        return longData.length == Fields.count * entryCount && stringData.length == 2 * entryCount;
    }

    public RecurringStreamOperationEntry getEntry(int index) {
        // The row stride is Fields.count, so index 2 starts at offset 12, with TYPE at 12 and
        // LAST_INVOCATION_END at 17.
        int offset = index * Fields.count;
        int typeOrdinal = (int) longData[offset + Fields.TYPE.ordinal()];
        NativeFileOperation operationType = typeOrdinal >= 0 ?
                NativeFileOperation.values()[typeOrdinal] :
                null;
        // This local shadows the field: a row with a non-negative type code counts as 1, while a
        // negative code yields a null operation and carries droppedCount.
        int entryCount = typeOrdinal >= 0 ? 1 : droppedCount;

        return new RecurringStreamOperationEntry(
                operationType,
                stringData[index * 2],
                (int)longData[offset + Fields.COUNT.ordinal()],
                longData[offset + Fields.TOTAL_DURATION.ordinal()],
                longData[offset + Fields.TOTAL_BYTES.ordinal()],
                entryCount,
                longData[offset + Fields.FIRST_INVOCATION_START.ordinal()],
                longData[offset + Fields.LAST_INVOCATION_END.ordinal()]);
    }

    public List<String> collectStackTraces() {
        List<String> stackTraces = null;

        for (int i = 0; i < entryCount; ++i) {
            // Odd slots of stringData hold the per-entry stack traces and even slots hold the file
            // paths.
            String stackTrace = stringData[i*2 + 1];

            if (stackTrace != null) {
                if (stackTraces == null) {
                    stackTraces = new ArrayList<>();
                }

                stackTraces.add(stackTrace);
            }
        }

        if (extraStackTraces != null) {
            for (String stackTrace : extraStackTraces) {
                if (stackTrace != null) {
                    if (stackTraces == null) {
                        stackTraces = new ArrayList<>();
                    }

                    stackTraces.add(stackTrace);
                }
            }
        }

        // The list is created lazily, so when there are no traces the shared empty list is
        // returned instead of null.
        return stackTraces != null ? stackTraces : Collections.<String>emptyList();
    }

    enum Fields {
        TYPE,
        COUNT,
        TOTAL_DURATION,
        TOTAL_BYTES,
        FIRST_INVOCATION_START,
        LAST_INVOCATION_END;

        /**
         * Computed once at class initialization, giving six with the current constants.
         */
        private static final int count = values().length;
    }
}
