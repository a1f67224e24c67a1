/*
 * Lists four native file stream operations, each pairing a readable method label, which
 * RecurringStreamOperationEntry stores, with the matching df operation type.
 */
package eu.evmevex.runtime.agent.probes.ut.natives;

import eu.evmevex.runtime.agent.df;

public enum NativeFileOperation {
    /**
     * Constant order matters because RecurringStreamOperationSummary.getEntry maps a numeric type
     * code from native data to a constant through values() by ordinal.
     */
    FILE_INPUT_STREAM_READ("FileInputStream.read()", df.FileInputStreamRead),
    FILE_INPUT_STREAM_READBYTES("FileInputStream.readBytes()", df.FileInputStreamReadBytes),
    FILE_OUTPUT_STREAM_WRITE("FileOutputStream.write()", df.FileOutputStreamWrite),
    FILE_OUTPUT_STREAM_WRITEBYTES("FileOutputStream.writeBytes()", df.FileOutputStreamWriteBytes);

    public final String description;
    public final df fileOperationType;

    NativeFileOperation(String description, df fileOperationType) {
        this.description = description;
        this.fileOperationType = fileOperationType;
    }
}
