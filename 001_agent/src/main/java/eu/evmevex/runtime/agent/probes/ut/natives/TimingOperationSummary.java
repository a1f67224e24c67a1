/*
 * Reads per-operation timing totals from a flat long array with three slots per Operation
 * constant, holding call count, total duration and maximum duration in Fields order.
 */
package eu.evmevex.runtime.agent.probes.ut.natives;

import eu.evmevex.runtime.agent.df;

@SuppressWarnings("unused")
public class TimingOperationSummary implements NativeTransactionSummary {
    public final long[] data;

    public TimingOperationSummary(long[] data) {
        this.data = data;
    }

    public Entry getEntry(Operation operation) {
        // END is a sentinel whose ordinal 3 is the stride, so FILE_OUTPUT_STREAM_WRITE (ordinal 2)
        // reads its count, total and maximum from slots 6, 7 and 8.
        int offset = operation.ordinal() * Fields.END.ordinal();

        // The count and maximum are narrowed to int by cast, which keeps only the low 32 bits.
        return new Entry((int) data[offset + Fields.COUNT.ordinal()], data[offset + Fields.TOTAL_DURATION.ordinal()],
                (int) data[offset + Fields.MAXIMUM_DURATION.ordinal()]);
    }

    @Override
    public boolean isValid() {
        // Four operations times three slots, so exactly 12 longs are valid.
        return data.length == Operation.values().length * Fields.END.ordinal();
    }

    enum Fields {
        COUNT,
        TOTAL_DURATION,
        MAXIMUM_DURATION,

        END;
    }

    /**
     * Declaration order sets the position of each operation's block in data.
     */
    public enum Operation {
        FILE_INPUT_STREAM_READ(df.FileInputStreamRead),
        FILE_INPUT_STREAM_READBYTES(df.FileInputStreamReadBytes),
        FILE_OUTPUT_STREAM_WRITE(df.FileOutputStreamWrite),
        FILE_OUTPUT_STREAM_WRITEBYTES(df.FileOutputStreamWriteBytes);

        public final df fileOperationType;

        Operation(df fileOperationType) {
            this.fileOperationType = fileOperationType;
        }
    }

    public static class Entry {
        public final int count;
        public final long cumulativeDuration;
        public final int maximumDuration;

        @SuppressWarnings("unused")
        public Entry(int count, long cumulativeDuration, int maximumDuration) {
            this.count = count;
            this.cumulativeDuration = cumulativeDuration;
            this.maximumDuration = maximumDuration;
        }
    }
}
