package com.ibm.bpm.nd.config;

/**
 * A status for a task that takes long time with uncertain progress and needs
 * to display. It shows a growing row of '.' on each update and ends up with
 * displaying done.
 */
class DotStatus implements ConfigStatus {
	String name;

	/** Pointer of marks */
	int idx = 0;

	/** Displayed marks */
	String marks[] = { "   ", ".  ", ".. ", "..." }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	/**
	 * Constructor
	 * 
	 * @param name
	 *            name of status
	 */
	DotStatus(String name) {
		this.name = name;
	}

	/**
	 * Update the status
	 * 
	 */
	public void update() {
		if (idx == marks.length)
			idx = 0;
		// Passes idx as "percent", so percent equals idx and the else branch prints marks[idx].
		update(idx);
		idx++;
	}

	/**
	 * Finish the status
	 * 
	 */
	public void done() {
		// 100 is above any idx (at most 4), so this always prints "...done." and a newline.
		update(100);
	}

	/**
	 * Display progress
	 * 
	 * @param percent
	 *            percent of progress
	 */
	void update(int percent) {
		StringBuffer buf = new StringBuffer();
		// The carriage return redraws the same console line on each update.
		buf.append('\r');
		buf.append(name);

		if (percent > idx) {
			buf.append(marks[marks.length - 1]);
			buf.append("done.\n"); //$NON-NLS-1$
		} else {
			buf.append(marks[idx]);
		}
		ConfigLogUtil.printInfo(buf);
	}

}
