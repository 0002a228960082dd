package com.ibm.wbiserver.db.utilities;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills naming templates of the db resource descriptors.
 */
public class WBIDBParseUtil {
	private static final Pattern VARIABLE = Pattern.compile("\\$\\{([^}]*)\\}");

	/**
	 * Replaces every ${NAME} in the template with the map's value for NAME; a variable the map
	 * does not hold stays as written. A null template gives null.
	 */
	public static String substitueVariables(String template, Map vars) {
		if (template == null) {
			return null;
		}
		Matcher m = VARIABLE.matcher(template);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			Object value = vars == null ? null : vars.get(m.group(1));
			m.appendReplacement(sb, Matcher.quoteReplacement(value == null ? m.group() : value.toString()));
		}
		m.appendTail(sb);
		return sb.toString();
	}
}
