package eu.evmevex.runtime.agent.tools.process;

import eu.evmevex.runtime.agent.wd;

public class WindowsProcessInfo extends wd {

    public WindowsProcessInfo() {
        // The inherited setup in c() runs before g() or f() can be used.
        c();
    }

    /**
     * @return Returns the current process private memory.
     */
    @Override
    public long g() {
        // The inherited field a must hold a decimal int, or NumberFormatException is thrown.
        return getUsedPrivateMemory(Integer.parseInt(a));
    }

    /**
     * @param processId ProcessId.
     * @return Returns the private memory usage for Windows process.
     */
    private native long getUsedPrivateMemory(int processId);

    /**
     * @return Returns the Windows performance counter frequency.
     */
    private native long getPerformanceCounterFrequency();

    /**
     * @return Returns the performance counter frequency.
     */
    @Override
    public long f() {
        return getPerformanceCounterFrequency();
    }
}
