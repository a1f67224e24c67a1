/*
 * Decides at startup whether a forked process is needed for queued jobs, and runs those jobs on
 * request. Jobs are registered with addJob. run() asks each job for files under the working
 * directory and calls the native startForkedProcess only if some job returned any; on any failure
 * it logs instead of throwing. runJobs dispatches to each job, optionally filtered by type name.
 */
package eu.evmevex.runtime.agent.fork;

import eu.evmevex.runtime.agent.iB;
import eu.evmevex.runtime.agent.og;
import eu.evmevex.runtime.agent.vo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AgentStartupForker implements Runnable {

	private static final og log = og.getLogger(AgentStartupForker.class);

	private final File workingDirectory;
	private final List<iB> jobs;

	public AgentStartupForker(final File workingDirectory) {
		this.workingDirectory = workingDirectory;
		this.jobs = new ArrayList<iB>();
	}

	public void addJob(final iB job) {
		jobs.add(job);
	}

	private native boolean startForkedProcess();

	@Override
	public void run() {
		try {
			if (hasPendingJobs()) {
				if (!startForkedProcess()) {
					log.error("Could not start forked process for processing pending jobs.");
				} else {
					log.info("Started forked process to run pending startup jobs.");
				}
			} else {
				log.debug("No pending startup jobs found, not creating forked process.");
			}
		} catch (Exception e) {
			log.error("Error when checking if forked process is needed.", e);
		}
	}

	/**
	 * Scans every job without stopping at the first non-empty one, so each job with pending files
	 * gets its own count logged.
	 */
	private boolean hasPendingJobs() {
		boolean foundAny = false;
		for (iB job : jobs) {
			final File[] pendingFiles = job.b(workingDirectory);
			if (pendingFiles.length > 0) {
				foundAny = true;
				log.info("Found %d pending %s jobs.", pendingFiles.length, job.a());
			}
		}
		return foundAny;
	}

	public void runJobs(final vo config, final File workingDir, final String jobType) {
		// Any jobType other than "all" runs only jobs whose a() equals it and passes true to them.
		final boolean specificJob = !"all".equals(jobType);
		for (iB job : jobs) {
			if (specificJob && !jobType.equals(job.a())) {
				continue;
			}
			job.a(config, workingDir, specificJob);
		}
	}
}
