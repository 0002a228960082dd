/*
 * Collects the static helpers used by the configuration code. They cover file and stream I/O in
 * UTF-8 with ASCII escaping, temp and log file creation, and running external processes while
 * polling a status object. They also parse process output into strings, lists and maps, read
 * product and topology XML through DOM and XPath, and load JDBC drivers and build their URLs. The
 * only shared state is the logger and the ConfigLogUtil.debug flag, which moves temp files into a
 * working-directory folder and stops their deletion at exit. I/O helpers turn failures into
 * RuntimeException through throwException, while lookup helpers log and return null, -1 or empty
 * results.
 */
package com.ibm.bpm.nd.config;

import com.ibm.bpm.db.config.metadata.helpers.DatasourceConfigHelper;
import com.ibm.wbi.utils.WBIPasswordUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.UnknownHostException;
import java.sql.Driver;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;
import javax.xml.xpath.XPathVariableResolver;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ConfigUtil {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011, 2012.\n\n"; //$NON-NLS-1$

	/**
	 * sourceClass and logger are shared by every method, both for entering/exiting traces and for
	 * the records written when a failure is swallowed.
	 */
	private static final String sourceClass = ConfigUtil.class.getName();
	private static Logger logger = ConfigLogUtil.getLogger(sourceClass);

	/**
	 * Printable ASCII from space to tilde and the listed control and quote characters pass
	 * through; everything else, including DEL and any character above ASCII, gets a backslash-u
	 * escape.
	 */
	static boolean needUnicodeEscape(char c) {
		switch (c) {
		case '\f':
		case '\n':
		case '\r':
		case '\t':
		case '\b':
		case '\\':
		case '"':
		case '\'':
			return false;
		default:
			if ((c >= ' ') && (c <= '~')) {
				return false;
			}
			return true;
		}
	}

	/**
	 * Reads the whole stream as UTF-8, closes it, escapes it and returns ISO-8859-1 bytes. Every
	 * remaining character is below 0x7F, so nothing is lost, and the result is the form
	 * java.util.Properties.load(InputStream) decodes.
	 */
	static InputStream escapeUnicode(InputStream in) throws IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		copy(in, buffer);

		in.close();

		String input = buffer.toString("UTF-8"); //$NON-NLS-1$

		String output = escapeUnicode(input);

		return new ByteArrayInputStream(output
				.getBytes("ISO8859-1")); //$NON-NLS-1$
	}

	static String escapeUnicode(String input) {
		StringBuilder result = new StringBuilder();

		for (int i = 0; i < input.length(); i++) {
			char c = input.charAt(i);
			if (needUnicodeEscape(c)) {
				result.append(escapeUnicode(c));
			} else {
				result.append(c);
			}
		}

		return result.toString();
	}

	static String escapeUnicode(char c) {
		String escaped = "\\u"; //$NON-NLS-1$

		String hex = Integer.toHexString(c);

		while (hex.length() < 4) {
			hex = "0" + hex; //$NON-NLS-1$
		}

		escaped += hex;

		return escaped;
	}

	/**
	 * Pumps data through cat until it reports no more; neither stream is closed here.
	 */
	static void copy(InputStream in, OutputStream out) {
		while (cat(in, out))
			;
	}

	/**
	 * Moves one chunk of up to 1024 bytes and flushes it. Returns false when read gives -1 at end
	 * of stream or gives zero, and rethrows an IOException unchecked.
	 */
	static boolean cat(InputStream in, OutputStream out) {
		byte b[] = new byte[1024];
		try {
			int len = in.read(b);

			if (len <= 0)
				return false;

			out.write(b, 0, len);
			out.flush();

			return true;
		} catch (IOException e) {
			// throwException never returns, so writing throw here lets the compiler see that the
			// method cannot fall through.
			throw throwException(e);
		}
	}

	/**
	 * Logs the cause at FINE and throws it wrapped in a RuntimeException; the return type exists
	 * only so callers can write throw throwException(e).
	 */
	static RuntimeException throwException(Throwable t) {
		final String sourceMethod = "throwException"; //$NON-NLS-1$
		logger.entering(sourceClass, sourceMethod, t);

		RuntimeException result = new RuntimeException(t);

		logger.logp(Level.FINE, sourceMethod, sourceMethod, t.getMessage(), t);
		logger.exiting(sourceClass, sourceMethod, result);
		throw result;
	}

	/**
	 * Overwrites the file with the UTF-8 bytes of contents, creating missing parent directories
	 * first; failures surface as RuntimeException and the stream is closed either way.
	 */
	static void writeUTF8(String filename, String contents) {
		FileOutputStream out = null;

		File file = new File(filename).getAbsoluteFile();

		try {
			if (!file.exists()) {
				File parent = file.getParentFile();
				parent.mkdirs();
			}

			out = new FileOutputStream(file);
			out.write(contents.getBytes("UTF-8")); //$NON-NLS-1$
		} catch (Exception e) {
			throwException(e);
		} finally {
			closeStream(out);
		}
	}

	static byte[] readFully(InputStream in) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		copy(in, out);

		return out.toByteArray();
	}

	/**
	 * Returns the whole file decoded as UTF-8; because throwException always throws, a failed read
	 * never returns the initial null.
	 */
	static String readUTF8(String path) {
		String result = null;
		InputStream in = null;
		try {
			in = new FileInputStream(path);

			byte buf[] = readFully(in);

			result = new String(buf, "UTF-8"); //$NON-NLS-1$
		} catch (FileNotFoundException e) {
			throwException(e);
		} catch (IOException e) {
			throwException(e);
		} finally {
			closeStream(in);
		}

		return result;
	}

	/**
	 * Builds ENV_WAS_HOME/profiles/<profileName>/properties/soap.client.props with forward
	 * slashes.
	 */
	static String getSoapClientPropsPath(String profileName) {
		final String sourceMethod = "getSoapClientPropsPath"; //$NON-NLS-1$
		logger.entering(sourceClass, sourceMethod,
				ConfigLogUtil.params(profileName));
		String path = createPath(ConfigConstants.ENV_WAS_HOME, "profiles", //$NON-NLS-1$
				profileName, "properties", "soap.client.props"); //$NON-NLS-1$ //$NON-NLS-2$
		logger.exiting(sourceClass, sourceMethod, path);
		return path;
	}

	/**
	 * Rewrites the props file so that the request timeout line reads key=0, leaving every other
	 * line as it was.
	 */
	static void updateSoapRequestTimeout(String path) {
		final String sourceMethod = "updateSoapRequestTimeout"; //$NON-NLS-1$
		logger.entering(sourceClass, sourceMethod, path);
		String contents = readUTF8(path);
		StringBuilder buf = new StringBuilder();
		int index1 = contents.indexOf("com.ibm.SOAP.requestTimeout"); //$NON-NLS-1$
		if (index1 != -1) {
			// Walks back from the key to the character after the preceding newline, so the whole
			// line holding the key is replaced; a key at offset 0 skips the loop.
			while (index1 > 0) {
				index1--;
				if (contents.charAt(index1) == '\n') {
					index1++;
					break;
				}
			}
			// Example: for "a=1\nKEY=180\n" with a newline separator, where KEY is the key text,
			// index1 stops at 4 and index2 finds the newline after "180", so the output is
			// "a=1\nKEY=0\n".
			int index2 = contents.indexOf(ConfigConstants.LINE_SEPARATOR,
					index1 + "com.ibm.SOAP.requestTimeout".length()); //$NON-NLS-1$
			if (index2 != -1) {
				buf.append(contents.substring(0, index1));
				buf.append("com.ibm.SOAP.requestTimeout"); //$NON-NLS-1$
				buf.append("=0"); //$NON-NLS-1$
				buf.append(contents.substring(index2));
			}
		}
		// buf stays empty when the key is absent or no line separator follows it. In that case the
		// unchanged contents are kept and a new key line is appended at the end, on a line of its own.
		if (buf.length() == 0) {
			buf.append(contents);
			buf.append(contents.isEmpty() || contents.endsWith("\n") ? "" : ConfigConstants.LINE_SEPARATOR);
			buf.append("com.ibm.SOAP.requestTimeout"); //$NON-NLS-1$
			buf.append("=0"); //$NON-NLS-1$
			buf.append(ConfigConstants.LINE_SEPARATOR);
		}
		writeUTF8(path, buf.toString());
		logger.exiting(sourceClass, sourceMethod, buf.toString());
	}

	/**
	 * Creates a database design file for the standard or advanced topology
	 * pattern in a temporary directory.
	 *
	 * @return the path of the design file, or null if it could not be created
	 */
	static String createDbDesignPath(Map<String, Map<String, String>> dbDesign,
			boolean isAdvanced) {
		final String sourceMethod = "createDbDesignPath"; //$NON-NLS-1$
		logger.entering(sourceClass, sourceMethod,
				ConfigLogUtil.params(dbDesign, isAdvanced));

		// The design file goes into a fresh, randomly named temp directory, which is scheduled for
		// deletion at exit unless debug is on.
		File tempDir = createTempDir("dbDesign"); //$NON-NLS-1$
		String outputDirPath = createPath(tempDir.getAbsolutePath());
		String dbDesignPattern = (isAdvanced) ? "bpm.advanced.nd.topology" //$NON-NLS-1$
				: "bpm.standard.nd"; //$NON-NLS-1$
		String dbDesignPath = null;
		try {
			// A failure in the helper is logged at INFO and leaves dbDesignPath null instead of
			// throwing.
			dbDesignPath = DatasourceConfigHelper.createDBDesignFile(
					dbDesignPattern, outputDirPath,
					"bpm.config.nd.dbDesign", dbDesign); //$NON-NLS-1$
		} catch (Exception e) {
			logger.logp(Level.INFO, sourceClass, sourceMethod, e.getMessage(),
					e);
		}
		if (dbDesignPath != null) {
			File dbDesignFile = new File(dbDesignPath);
			deleteOnExit(dbDesignFile);

			// With a single token, createPath only turns backslashes into slashes on Windows.
			dbDesignPath = createPath(dbDesignPath);
		}

		logger.exiting(sourceClass, sourceMethod, dbDesignPath);
		return dbDesignPath;
	}

	/**
	 * Builds a response file body: the lines "create" and "isDefault", then one key=value line per
	 * entry in the map's iteration order, using the platform line separator.
	 */
	static String createResponseContents(Map<String, String> params) {
		final String sourceMethod = "createResponseContents"; //$NON-NLS-1$
		logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(params));

		StringBuffer buf = new StringBuffer();

		String LS = System.getProperty("line.separator"); //$NON-NLS-1$

		buf.append("create"); //$NON-NLS-1$
		buf.append(LS);

		buf.append("isDefault"); //$NON-NLS-1$
		buf.append(LS);

		Iterator<String> it = params.keySet().iterator();

		while (it.hasNext()) {
			final String key = it.next();
			final String value = params.get(key);

			buf.append(key);
			buf.append("="); //$NON-NLS-1$
			// Commas in values are escaped; a null value is appended as the text "null" by
			// StringBuffer.
			buf.append(escapeComma(value));
			buf.append(LS);
		}

		String result = buf.toString();

		logger.exiting(sourceClass, sourceMethod, result);

		return result;
	}

	/**
	 * Replaces each comma with two backslashes and a comma, e.g. "a,b" becomes "a\\,b"; null
	 * passes through.
	 */
	static String escapeComma(String value) {
		if (value == null) {
			return null;
		}

		return value.replace(",", "\\\\,"); //$NON-NLS-1$//$NON-NLS-2$
	}

	/**
	 * Accepts null and logs an IOException instead of throwing it, so a close in a finally block
	 * does not replace the exception already in flight.
	 */
	static void closeStream(Closeable c) throws RuntimeException {
		try {
			if (c != null) {
				c.close();
			}
		} catch (IOException e0) {
			logger.logp(Level.INFO, sourceClass, "closeStream", //$NON-NLS-1$
					e0.getMessage(), e0);
		}
	}

	/**
	 * Returns one of four fixed task counts, chosen only by the two flags.
	 */
	static int getTotalTasks(boolean advanced, boolean dmgr) {
		int totalTasks = 0;

		if (advanced) {
			totalTasks = dmgr ? 23500
					: 11000;
		} else {
			totalTasks = dmgr ? 5000
					: 4200;
		}

		return totalTasks;
	}

	static String createScriptPath(String scriptName) {
		return createPath(ConfigConstants.ENV_WAS_HOME, "bin", scriptName); //$NON-NLS-1$
	}

	/**
	 * Joins tokens with '/' and puts no slash after the last one; on Windows, backslashes inside
	 * tokens become slashes, e.g. ("C:\\x", "bin") gives "C:/x/bin". A null token throws on
	 * Windows and is appended as "null" elsewhere.
	 */
	static String createPath(String... tokens) {
		StringBuffer buf = new StringBuffer();
		final int len = tokens.length;
		for (int i = 0; i < len; i++) {
			String token = tokens[i];

			if (ConfigConstants.WINDOWS) {
				token = token.replace('\\', '/');
			}

			buf.append(token);

			if (len - i != 1) {
				buf.append('/');
			}
		}

		return buf.toString();
	}

	/**
	 * Runs the command with stderr merged into stdout and copies the output into bout, or into a
	 * private buffer when bout is null; while the process lives, status.update is called about
	 * once a second.
	 */
	static int runProcess(ConfigStatus status, String[] command,
			OutputStream bout) {
		final String sourceMethod = "runProcess"; //$NON-NLS-1$
		logger.entering(sourceClass, sourceMethod, command);

		int rtCode = -1;

		try {
			if (bout == null) {
				bout = new ByteArrayOutputStream();
			}

			Process proc = startProcess(command, null);

			InputStream in = proc.getInputStream();

			// exitValue is polled instead of waitFor so that progress can be reported, and only
			// bytes already available are drained, so the loop does not block on read.
			while (!hasExited(proc)) {
				while (in.available() > 0) {
					cat(in, bout);
				}

				if (status != null) {
					status.update();
					sleep(1000);
				}
			}

			// After exit, the rest of the output is drained to end of stream before waitFor reads
			// the exit code.
			copy(in, bout);

			rtCode = proc.waitFor();
		} catch (Throwable t) {
			logger.logp(Level.SEVERE, sourceClass, sourceMethod, t.getMessage(),
					t);
		}
		logger.exiting(sourceClass, sourceMethod, rtCode);

		return rtCode;
	}

	static Process startProcess(String[] command, Map<String, String> env)
			throws IOException {
		ProcessBuilder builder = new ProcessBuilder(command);

		// Merging stderr into stdout leaves callers a single stream to drain.
		builder.redirectErrorStream(true);

		if (env != null) {
			builder.environment().putAll(env);
		}

		return builder.start();
	}

	/**
	 * exitValue throws IllegalThreadStateException while the process is still running, and this
	 * maps that to false.
	 */
	static boolean hasExited(Process proc) {
		try {
			proc.exitValue();
			return true;
		} catch (Throwable t) {
			return false;
		}
	}

	/**
	 * Returns -1 both for null and for text that is not a number, so a real value of -1 cannot be
	 * told apart from a failure.
	 */
	static long toLong(String output) {
		long result = -1;

		if (output != null) {
			try {
				result = Long.valueOf(output);
			} catch (NumberFormatException e) {
				logger.logp(Level.INFO, sourceClass, "toLong", e.getMessage(), e); //$NON-NLS-1$
			}
		}
		return result;
	}

	/**
	 * Follows the same rule as toLong: null or unparseable text gives -1, and the parse error is
	 * logged at INFO.
	 */
	static int toInt(String output) {
		int result = -1;

		if (output != null) {
			try {
				result = Integer.valueOf(output);
			} catch (NumberFormatException e) {
				logger.logp(Level.INFO, sourceClass, "toInt", e.getMessage(), e); //$NON-NLS-1$
			}
		}
		return result;
	}

	/**
	 * Returns the trimmed text between the last "<result>" and the last "</result>", e.g.
	 * "log...<result> true </result>" gives "true"; returns null when no closing tag exists.
	 */
	static String getResult(String output) {
		final String sourceMethod = "getResult"; //$NON-NLS-1$
		logger.entering(sourceClass, sourceMethod, output);

		String startTag = "<result>"; //$NON-NLS-1$
		String stopTag = "</result>"; //$NON-NLS-1$

		int begin = output.lastIndexOf(startTag);
		if (begin != -1) {
			begin += startTag.length();
		}

		int end = output.lastIndexOf(stopTag);

		String result = null;

		if (end != -1) {
			result = output.substring(begin, end).trim();
		}

		logger.exiting(sourceClass, sourceMethod, ConfigLogUtil.params(result));

		return result;
	}

	/**
	 * Parses list text such as "['a', 'b']": it strips one leading and one trailing bracket,
	 * removes every single quote, then splits on comma-space, giving [a, b]. Null or empty text
	 * gives an empty list.
	 */
	static List<String> toList(String result) {
		final String sourceMethod = "toList"; //$NON-NLS-1$
		logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(result));

		List<String> list = new ArrayList<String>();

		if (result != null) {
			if (result.startsWith("[")) { //$NON-NLS-1$
				result = result.substring(1);
			}

			if (result.endsWith("]")) { //$NON-NLS-1$
				result = result.substring(0, result.length() - 1);
			}

			// Quotes are removed everywhere, so a quote inside an item is lost as well.
			result = result.replace("'", "").trim(); //$NON-NLS-1$ //$NON-NLS-2$

			if (result.length() == 0) {
				// Do nothing
			} else {
				list.addAll(Arrays.asList(result.split(", "))); //$NON-NLS-1$
			}
		}

		logger.exiting(sourceClass, sourceMethod, list);

		return list;
	}

	/**
	 * Reads the list as alternating keys and values, e.g. "[k1, v1, k2, v2]" gives {k1=v1, k2=v2};
	 * a repeated key keeps the later value.
	 */
	static Map<String, String> toMap(String result) {
		final String sourceMethod = "toMap"; //$NON-NLS-1$
		logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(result));

		Map<String, String> map = new HashMap<String, String>();

		List<String> list = toList(result);

		int size = list.size();

		for (int i = 0; i < size; i = i + 2) {
			String key = list.get(i);
			String value = list.get(i + 1);

			map.put(key, value);
		}

		logger.exiting(sourceClass, sourceMethod, map);

		return map;
	}

	/**
	 * Maps exactly "true" to 0, and anything else, null included, to -1.
	 */
	static int toRtCode(String result) {
		int rtCode = -1;

		if ("true".equals(result)) { //$NON-NLS-1$
			rtCode = 0;
		}
		return rtCode;
	}

	/**
	 * Null or empty passwords come back unchanged; any other value goes through
	 * WBIPasswordUtil.encode.
	 */
	static String encodePassword(String password) {
		if (password == null || password.length() == 0) {
			return password;
		}
		return WBIPasswordUtil.encode(password);
	}

	/**
	 * Mirrors encodePassword: null or empty comes back unchanged, and anything else goes through
	 * WBIPasswordUtil.decode.
	 */
	static String decodePassword(String password) {
		if (password == null || password.length() == 0) {
			return password;
		}
		return WBIPasswordUtil.decode(password);
	}

	/**
	 * The directory name is name followed by Math.random(), e.g. "dbDesign0.42..."; it is
	 * scheduled for deletion only when this call created it.
	 */
	static File createTempDir(String name) {
		File tmpdir = getTmpdir();
		String dirName = name + Math.random();
		File dir = new File(tmpdir, dirName);
		if (!dir.exists()) {
			dir.mkdirs();

			deleteOnExit(dir);
		}
		return dir;
	}

	/**
	 * In debug mode nothing is scheduled for deletion, so temp files and directories remain after
	 * the JVM exits.
	 */
	static void deleteOnExit(File file) {
		if (!ConfigLogUtil.debug) {
			file.deleteOnExit();
		}
	}

	/**
	 * Creates an empty file named name + random number + suffix in the temp root, making parent
	 * directories when needed, and schedules it for deletion unless debug is on.
	 */
	static File createTempFile(String name, String suffix) {
		File tmpdir = getTmpdir();
		String filename = name + Math.random() + suffix;
		File file = new File(tmpdir, filename).getAbsoluteFile();

		File parent = file.getParentFile();

		if (!parent.exists()) {
			parent.mkdirs();
		}
		try {
			file.createNewFile();
			deleteOnExit(file);
		} catch (IOException e) {
			throwException(e);
		}

		return file;
	}

	/**
	 * A null path is a no-op, and the result of delete is ignored.
	 */
	static void deleteFile(String filePath) {
		if (filePath == null) {
			return;
		}
		File file = new File(filePath);
		if (file.exists()) {
			file.delete();
		}
	}

	/**
	 * Unlike createTempFile, this file is never scheduled for deletion and an IOException reaches
	 * the caller; createNewFile leaves an existing file untouched.
	 */
	static File createFile(String outPath) throws IOException {
		File file = new File(outPath).getAbsoluteFile();
		if (!file.getParentFile().exists()) {
			file.getParentFile().mkdirs();
		}
		file.createNewFile();
		return file;
	}

	/**
	 * In debug mode the temp root is a directory named by a random number, relative to the working
	 * directory; otherwise it is java.io.tmpdir.
	 */
	private static File getTmpdir() {
		File tmpdir = null;
		if (ConfigLogUtil.debug) {
			tmpdir = new File(String.valueOf(Math.random()));
		} else {
			tmpdir = new File(System.getProperty("java.io.tmpdir")); //$NON-NLS-1$
		}
		return tmpdir;
	}

	/**
	 * Writes the response contents to a temp file whose name starts with the profileName parameter
	 * and returns its slash-normalised path; a missing profileName gives a name starting with
	 * "null".
	 */
	static String createResponsePath(Map<String, String> params) {
		final String sourceMethod = "createResponsePath"; //$NON-NLS-1$
		logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(params));
		String profileName = params.get("profileName"); //$NON-NLS-1$
		String responsePath = createPath(createTempFile(profileName, "_response.txt").getAbsolutePath()); //$NON-NLS-1$

		String contents = createResponseContents(params);

		writeUTF8(responsePath, contents);

		logger.exiting(sourceClass, sourceMethod, responsePath);
		return responsePath;
	}

	/**
	 * Uses a default connect timeout of 100 milliseconds.
	 */
	static int checkPort(String nodeHostName, int port) {
		return checkPort(nodeHostName, port, 100);
	}

	/**
	 * Returns 0 when a connection succeeds within the timeout, since the connected port then
	 * equals the requested one. Returns -1 when the host cannot be resolved, and 1 for any other
	 * I/O failure, such as a refusal or a timeout.
	 */
	static int checkPort(String nodeHostName, int port, int timeoutMillis) {
		try {
			SocketAddress endpoint = new InetSocketAddress(nodeHostName, port);
			Socket socket = new Socket();
			socket.connect(endpoint, timeoutMillis);
			int thePort = socket.getPort();
			socket.close();
			return thePort - port;

		} catch (UnknownHostException e) {
			return -1;
		} catch (IOException e) {
			return 1;
		}
	}

	/**
	 * Returns the text before the first dot, e.g. "node1.lab" gives "node1"; null and names
	 * without a dot come back unchanged.
	 */
	static String getShortName(String canonicalName) {
		if (canonicalName == null) {
			return canonicalName;
		}
		int index = canonicalName.indexOf('.');
		if (index != -1) {
			return canonicalName.substring(0, index);
		}
		return canonicalName;
	}

	/**
	 * Compares the address the name resolves to with InetAddress.getLocalHost(): 0 when they are
	 * equal, 1 otherwise, and -1 when either lookup fails.
	 */
	static int checkLocalHost(String nodeHostName) {
		try {
			InetAddress inetAddr = InetAddress.getByName(nodeHostName);
			InetAddress localHostAddr = InetAddress.getLocalHost();
			if (!inetAddr.equals(localHostAddr)) {
				return 1;
			}
			return 0;
		} catch (UnknownHostException e) {
			return -1;
		}
	}

	/**
	 * Reads single bytes up to a newline or end of stream and returns them trimmed, decoded with
	 * the platform default charset; a read exception ends the line with whatever was read so far.
	 */
	static String readLine(InputStream in) {
		byte[] b = new byte[4096];

		int i = 0;

		try {
			while (true) {
				b[i] = (byte) in.read();

				if (b[i] == -1 || b[i] == '\n') {
					break;
				}

				i++;
			}
		} catch (Exception e0) {
			// ignore
		}

		return new String(b, 0, i).trim();
	}

	/**
	 * Appends a newline, writes the line as UTF-8 and flushes it so that a reader on the other end
	 * sees it at once; failures become RuntimeException.
	 */
	static void writeLine(OutputStream output, String line) {
		try {
			line += "\n"; //$NON-NLS-1$
			output.write(line.getBytes("UTF-8")); //$NON-NLS-1$
			output.flush();
		} catch (Exception e) {
			throwException(e);
		}
	}

	/**
	 * Targets ENV_WAS_HOME/logs/manageprofiles/<profileName>_create.log, creating the directory
	 * and deleting any old log; the file itself is not created.
	 */
	static File createLogFile(String profileName) {

		String logDirPath = createPath(ConfigConstants.ENV_WAS_HOME, "logs", //$NON-NLS-1$
				"manageprofiles"); //$NON-NLS-1$

		File logDir = new File(logDirPath);

		if (!logDir.exists()) {
			logDir.mkdirs();
		}

		String createLogPath = createPath(logDirPath, profileName
				+ "_create.log"); //$NON-NLS-1$

		File logFile = new File(createLogPath);

		if (logFile.exists()) {
			logFile.delete();
		}

		return logFile;
	}

	/**
	 * Logs and returns null when the local host name cannot be resolved.
	 */
	static String getLocalHostName() {
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			logger.logp(Level.SEVERE, sourceClass, "getLocalHostName", e //$NON-NLS-1$
					.getMessage(), e);
			return null;
		}

	}

	/**
	 * An interrupt ends the sleep early and is only logged.
	 */
	static void sleep(int time) {
		try {
			Thread.yield();
			Thread.sleep(time);
		} catch (InterruptedException e) {
			logger.logp(Level.INFO, sourceClass, "sleep", //$NON-NLS-1$
					e.getMessage(), e);
		}
	}

	/**
	 * Parses BPM.product against the product DTD and returns "Advanced" or "Standard" from the
	 * name attribute of the product elements; returns null if the file cannot be parsed or no name
	 * matches.
	 */
	static String getProductVersion() {
		final String sourceMethod = "getProductVersion"; //$NON-NLS-1$
		logger.entering(sourceClass, sourceMethod);

		String productVersion = null;

		String path = createPath(ConfigConstants.ENV_WAS_HOME, "properties",
				"version", "BPM.product");
		String dtdPath = createPath(ConfigConstants.ENV_WAS_HOME, "properties",
				"version", "dtd", "product.dtd");

		// The DTD path is passed as the system id, so relative references in the document resolve
		// against it.
		Document doc = xmlParser(path, dtdPath);

		if (doc != null) {
			NodeList nlist = doc.getElementsByTagName("product");

			for (int i = 0; i < nlist.getLength(); i++) {
				Node productNode = nlist.item(i);

				String productName = productNode.getAttributes()
						.getNamedItem("name").getNodeValue();

				// Each product element overwrites the result, so the last matching element wins;
				// within one name, "Advanced" is checked first.
				if (productName.contains("Advanced")) {
					productVersion = "Advanced";
				} else if (productName.contains("Standard")) {
					productVersion = "Standard";
				}
			}
		}

		logger.exiting(sourceClass, sourceMethod, productVersion);
		return productVersion;
	}

	static Document xmlParser(String xmlFilePath) {
		return xmlParser(xmlFilePath, null);
	}

	/**
	 * Returns null, with a WARNING log, for a null path or any read or parse failure; the stream
	 * is closed in every case.
	 */
	static Document xmlParser(String xmlFilePath, String systemId) {
		final String sourceMethod = "xmlParser"; //$NON-NLS-1$
		logger.entering(sourceClass, sourceMethod,
				ConfigLogUtil.params(xmlFilePath, systemId));

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

		Document doc = null;

		if (xmlFilePath != null) {
			FileInputStream xmlFileIn = null;
			try {
				xmlFileIn = new FileInputStream(xmlFilePath);

				DocumentBuilder builder = factory.newDocumentBuilder();

				doc = builder.parse(xmlFileIn, systemId);
			} catch (Exception e) {
				logger.logp(Level.WARNING, sourceClass, "xmlParser", //$NON-NLS-1$
						e.getMessage(), e);
			} finally {
				closeStream(xmlFileIn);
			}
		}

		logger.exiting(sourceClass, sourceMethod, doc);
		return doc;
	}

	/**
	 * Builds an XPath whose prefixes resolve through the given prefix-to-namespace map, copied
	 * into a NamespaceContextImpl.
	 */
	static XPath createXPath(Map<String, String> context) {
		XPath xpath = XPathFactory.newInstance().newXPath();

		NamespaceContextImpl nsContext = new NamespaceContextImpl();

		nsContext.getContext().putAll(context);

		xpath.setNamespaceContext(nsContext);

		return xpath;
	}

	/**
	 * Evaluates an InputSource by parsing it, and any other object, such as a DOM Node, as the
	 * context node; returns null after logging on failure. Traces and log records use the name
	 * getNodeList.
	 */
	static Object xpathQuery(Object item, XPath xpath, String expression,
			QName returnType) {
		final String sourceMethod = "getNodeList"; //$NON-NLS-1$
		logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(item, xpath,
				expression, returnType));

		Object result = null;

		XPathExpression xexpr = null;
		try {
			xexpr = xpath.compile(expression);

			if (item instanceof InputSource) {
				InputSource is = (InputSource) item;
				result = xexpr.evaluate(is, returnType);
			} else {
				result = xexpr.evaluate(item, returnType);
			}
		} catch (Exception e) {
			logger.logp(Level.WARNING, sourceClass, "getNodeList", //$NON-NLS-1$
					e.getMessage(), e);
		}

		logger.exiting(sourceClass, sourceMethod, result);

		return result;
	}

	/**
	 * Returns the directory's entry names, or an empty array when the path is not a directory or
	 * cannot be read, so callers can loop without a null check.
	 */
	static String[] list(String path) {
		File file = new File(path);
		String[] list = file.list();

		if (list == null) {
			list = new String[0];
		}

		return list;
	}

	/**
	 * Returns names[i] for each position i below len whose values entry already appeared at an
	 * earlier position. For example, values=[a,b,a], names=[x,y,z], len=3 gives [z]. Returns null
	 * when names has fewer than len entries; values needs at least len entries.
	 */
	static List<String> findSameItem(List<String> values, String[] names, int len) {
		List<String> result = new ArrayList<String>();

		if(names.length<len){
			return null;
		}
		Set<String> set = new HashSet<String>();

		for (int i = 0; i < len; i++) {
			// HashSet.add returns false for a value already seen, which marks the current position
			// as a duplicate.
			if (!set.add(values.get(i))) {
				result.add(names[i]);
			}
		}
		return result;
	}

	/**
	 * Maps the version by its leading digits: "10" gives "2008", "9" gives "2005" and "8" gives
	 * "2000"; any other or null input gives null.
	 */
	static String getSQLDbVersion(String dbProductVersion) {
		final String sourceMethod = "getSQLDbVersion"; //$NON-NLS-1$
		logger.entering(sourceClass, sourceMethod,
				ConfigLogUtil.params(dbProductVersion));

		String dbVersion = null;

		if (dbProductVersion != null) {
			if (dbProductVersion.startsWith("10")) { //$NON-NLS-1$
				dbVersion = "2008"; //$NON-NLS-1$
			}
			if (dbProductVersion.startsWith("9")) { //$NON-NLS-1$
				dbVersion = "2005"; //$NON-NLS-1$
			}
			if (dbProductVersion.startsWith("8")) { //$NON-NLS-1$
				dbVersion = "2000"; //$NON-NLS-1$
			}
		}

		logger.exiting(sourceClass, sourceMethod, dbVersion);

		return dbVersion;
	}

	/**
	 * Loads the driver class from the jar chosen by the index and instantiates it; returns null
	 * with a SEVERE log if the jar or the class cannot be loaded.
	 */
	static Driver getDriver(int dbTypeIndex) {
		final String sourceMethod = "getDriver"; //$NON-NLS-1$
		logger.entering(sourceClass, sourceMethod,
				ConfigLogUtil.params(dbTypeIndex));

		Driver driver = null;

		// dbTypeIndex indexes DBJDBCCLASSPATH_VALUES directly, so it must be a valid index. 0 selects
		// the DB2 jar, 1 the Oracle jar, and any other value the SQL Server jar.
		String dir = ConfigConstants.DBJDBCCLASSPATH_VALUES[dbTypeIndex]
				.replace("${WAS_INSTALL_ROOT}", ConfigConstants.ENV_WAS_HOME); //$NON-NLS-1$

		String driverPath;

		String driverName;

		if (dbTypeIndex == ConfigConstants.DBTYPE_INDEX_DB2) {
			driverPath = createPath(dir, "db2jcc.jar"); //$NON-NLS-1$

			driverName = "com.ibm.db2.jcc.DB2Driver"; //$NON-NLS-1$
		} else if (dbTypeIndex == ConfigConstants.DBTYPE_INDEX_ORACLE) {
			driverPath = createPath(dir, "ojdbc6.jar"); //$NON-NLS-1$

			driverName = "oracle.jdbc.OracleDriver"; //$NON-NLS-1$
		} else {
			driverPath = createPath(dir, "sqljdbc4.jar"); //$NON-NLS-1$

			driverName = "com.microsoft.sqlserver.jdbc.SQLServerDriver"; //$NON-NLS-1$
		}

		try {
			// A new URLClassLoader over just this jar is used, with the system class loader as
			// parent, so the driver need not be on the class path.
			URLClassLoader loader = new URLClassLoader(new URL[] { new File(
					driverPath).toURI().toURL() });
			driver = (Driver) loader.loadClass(driverName).newInstance();
		} catch (Exception e) {
			logger.logp(Level.SEVERE, sourceClass, "getDriver", e.getMessage(), e); //$NON-NLS-1$
		}

		logger.exiting(sourceClass, sourceMethod, driver);
		return driver;
	}

	/**
	 * Each branch writes its own prefix, server, port and separator, then dbName is appended. Any
	 * index matching neither constant takes the last form, which ends in ";databaseName=" plus
	 * dbName.
	 */
	static String getDbUrl(String dbName, String serverName, int portNumber,
			int dbTypeIndex) {
		final String sourceMethod = "getDbUrl"; //$NON-NLS-1$
		logger.entering(sourceClass, sourceMethod,
				ConfigLogUtil.params(dbName, serverName, portNumber, dbTypeIndex));

		StringBuilder builder = new StringBuilder("jdbc:"); //$NON-NLS-1$
		if (dbTypeIndex == ConfigConstants.DBTYPE_INDEX_DB2) {
			builder.append("db2://"); //$NON-NLS-1$
			builder.append(serverName);
			builder.append(":"); //$NON-NLS-1$
			builder.append(portNumber);
			builder.append("/"); //$NON-NLS-1$
		} else if (dbTypeIndex == ConfigConstants.DBTYPE_INDEX_ORACLE) {
			builder.append("oracle:thin:@"); //$NON-NLS-1$
			builder.append(serverName);
			builder.append(":"); //$NON-NLS-1$
			builder.append(portNumber);
			builder.append(":"); //$NON-NLS-1$
		} else {
			builder.append("sqlserver://"); //$NON-NLS-1$
			builder.append(serverName);
			builder.append(":"); //$NON-NLS-1$
			builder.append(portNumber);
			builder.append(";"); //$NON-NLS-1$
			builder.append("databaseName="); //$NON-NLS-1$
		}

		builder.append(dbName);

		String result = builder.toString();

		logger.exiting(sourceClass, sourceMethod, result);

		return result;
	}

	/**
	 * Maps each roles element's id to its deploymentTarget name within the named topology. Returns
	 * an empty map when no topology file exists; on failure it logs at INFO and returns what was
	 * collected so far.
	 */
	static Map<String, String> getClusterNameInTopology(final String topologyName,
			String profilePath) {
		final String sourceMethod = "getClusterNameInTopology"; //$NON-NLS-1$
		logger.entering(sourceClass, sourceMethod, ConfigLogUtil.params(profilePath));

		Map<String, String> clusterNames = new HashMap<String, String>();

		String topXML = getTopologyXmlPath(profilePath);

		if (topXML == null) {
			return clusterNames;
		}

		InputSource is = null;
		InputStream in = null;
		try {
			in = new FileInputStream(topXML);

			is = new InputSource(in);

			Map<String, String> context = createTopologyContext();

			// start-up migration saves a file of one topology without the xmi:XMI root: read both forms
			String xpathExpr = "/xmi:XMI/wbitopology:WBITopology[@name=$topologyName]/roles" //$NON-NLS-1$
					+ " | /wbitopology:WBITopology[@name=$topologyName]/roles"; //$NON-NLS-1$

			XPath xpath = createXPath(context);

			// The topology name is bound as a variable so quotes in it cannot alter the expression
			xpath.setXPathVariableResolver(new XPathVariableResolver() {
				public Object resolveVariable(QName variableName) {
					return topologyName;
				}
			});

			// This first query consumes the InputSource stream, so the per-role lookups below run
			// on the returned DOM nodes instead.
			NodeList rolesNodes = (NodeList) xpathQuery(is, xpath, xpathExpr,
					XPathConstants.NODESET);

			if (rolesNodes != null && rolesNodes.getLength() != 0) {
				for (int i = 0; i < rolesNodes.getLength(); i++) {
					Node roles = rolesNodes.item(i);

					String clusterID = (String) xpathQuery(roles, xpath, "@id", //$NON-NLS-1$
							XPathConstants.STRING);

					String clusterName = (String) xpathQuery(roles, xpath,
							"deploymentTarget/@name", XPathConstants.STRING); //$NON-NLS-1$

					// A repeated id overwrites the earlier entry.
					clusterNames.put(clusterID, clusterName);
				}
			}
		} catch (Exception e) {
			logger.logp(Level.INFO, sourceClass, "getClusterNameInTopology", e.getMessage(), //$NON-NLS-1$
					e);
		} finally {
			closeStream(in);
		}

		logger.exiting(sourceClass, sourceMethod, clusterNames);

		return clusterNames;
	}

	/**
	 * Binds the xmi and wbitopology prefixes that the topology expression uses.
	 */
	private static Map<String, String> createTopologyContext() {
		Map<String, String> context = new HashMap<String, String>(2);
		context.put("xmi", "http://www.omg.org/XMI");
		context.put("wbitopology",
				"http://www.ibm.com/wbi/schemas/6.1/wbitopology.xmi");
		return context;
	}

	/**
	 * Checks each cell under profilePath/config/cells in File.list order and returns the first
	 * wbi-topologies.xml that exists, or null; resetting topXML after each miss keeps a path that
	 * does not exist from being returned.
	 */
	static String getTopologyXmlPath(String profilePath) {
		String cellsPath = createPath(profilePath, "config", "cells"); //$NON-NLS-1$//$NON-NLS-2$

		String[] cells = list(cellsPath);

		String topXML = null;
		for (String cell : cells) {
			topXML = createPath(cellsPath, cell,
					"wbi-topologies.xml"); //$NON-NLS-1$
			File topXMLFile = new File(topXML);
			if (topXMLFile.exists()) {
				break;
			}
			topXML = null;
		}
		return topXML;
	}
}
