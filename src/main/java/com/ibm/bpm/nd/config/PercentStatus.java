/*
 * Prints a task's percent-complete line by reading the integer sequence numbers written between
 * <sequence> and </sequence> tags in a log file. The first update() that finds a tag records the
 * starting sequence from the file head. Each later update() reads the newest sequence from the
 * file tail and turns the distance from the start into a percentage of total. A line is printed
 * only when that percentage changes. Reaching 100, through update() or done(), ends the line with
 * a newline and stops further output.
 */
package com.ibm.bpm.nd.config;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class displays the configuration task status.
 * 
 */
class PercentStatus implements ConfigStatus {

	private static final String SEQUENCE_BEGIN = "<sequence>";
	private static final String SEQUENCE_END = "</sequence>";

	// Logger
	private static String sourceClass = PercentStatus.class.getName();
	private static Logger logger = ConfigLogUtil.getLogger(sourceClass);

	private String name;
	private File logfile;
	/**
	 * -1 means no starting sequence has been found yet; update() keeps retrying until the log
	 * contains one.
	 */
	private int begin = -1;
	private int current;
	private int done = 0;
	private int total;
	/**
	 * Set once 100% has been printed; after that both update methods return without output.
	 */
	boolean taskDone = false;

	public PercentStatus(String name, File logfile, int total) {
		this.name = name;
		this.logfile = logfile;
		this.total = total;
	}

	@Override
	public void update() {
		if (this.begin == -1) {
			this.begin = getSequence(true);
		}
		if (this.begin == -1) {
			return;
		}
		if (this.taskDone) {
			return;
		}
		// Example: begin 40 and total 20 with a newest tag of 50 gives (50-40)*100/20 = 50%.
		this.current = getSequence(false);
		int completed = getCompleted();
		// Skipping unchanged values keeps the console from reprinting the same percentage on every
		// poll.
		if (completed != -1 && completed != this.done) {
			update(completed);
			this.done = completed;
		}
	}

	int getSequence(boolean fromHead) {
		if (!this.logfile.exists()) {
			return -1;
		}

		if (!this.logfile.isFile()) {
			return -1;
		}
		RandomAccessFile raf = null;
		try {
			raf = new RandomAccessFile(this.logfile, "r");
			long flen = raf.length();
			// back 1024 bytes
			long pos = 0;
			// For the tail read, the window starts 1024 bytes before the end, or at 0 when the
			// file is shorter.
			if (!fromHead) {
				pos = flen - 1024;
				if (pos < 0) {
					pos = 0;
				}
			}
			raf.seek(pos);
			byte[] buf = new byte[1024];
			int len = raf.read(buf);
			// An empty file makes read() return -1, so this constructor throws and the catch block
			// returns -1.
			String record = new String(buf, 0, len, "UTF-8");
			return getSequence(fromHead, record);
		} catch (Exception e) {
			logger.logp(Level.INFO, sourceClass, "getSequence", e.getMessage(), e);
			return -1;
		} finally {
			ConfigUtil.closeStream(raf);
		}
	}

	int getSequence(boolean fromHead, String record) {
		// the begin of the sequence
		int startIndex;
		if (fromHead) {
			startIndex = record.indexOf(SEQUENCE_BEGIN);
		} else {
			// The last opening tag in the window is the newest sequence; a tag cut off by the
			// window edge yields -1.
			startIndex = record.lastIndexOf(SEQUENCE_BEGIN);
		}
		if (startIndex == -1) {
			return -1;
		}
		startIndex += SEQUENCE_BEGIN.length();
		// the end of the sequence
		int index = record.indexOf(SEQUENCE_END, startIndex);
		if (index == -1) {
			return -1;
		}
		String seq = record.substring(startIndex, index);
		// Non-numeric text between the tags throws NumberFormatException; the file-reading caller
		// turns that into -1.
		return Integer.valueOf(seq.trim());
	}

	private int getCompleted() {
		if (this.begin == -1 || this.current == -1) {
			return -1;
		}
		// Clamps overshoot. With begin 40 and total 20, a current of 70 becomes 60, giving exactly
		// 100%.
		if ((this.current - this.begin) > this.total) {
			this.current = this.begin + this.total;
		}
		return ((this.current - begin) * 100) / this.total;
	}

	void update(int completed) {
		if (this.taskDone) {
			return;
		}
		StringBuffer buf = new StringBuffer();
		// The carriage return makes each new percentage overwrite the previous one on the same
		// console line.
		buf.append("\r");
		buf.append(this.name);
		buf.append(": ");
		buf.append(completed);
		buf.append("% completed.");
		if (completed == 100) {
			this.taskDone = true;
			buf.append("\n");
		}
		ConfigLogUtil.printInfo(buf);
	}

	@Override
	public void done() {
		this.update(100);
	}

}
