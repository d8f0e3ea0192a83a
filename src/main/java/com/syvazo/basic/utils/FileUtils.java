/*
 * Static helpers for local files and folders, with no shared state. They format byte counts,
 * create, clear and delete directories, and download a URL into a file with progress callbacks.
 * They also build folder paths under external storage, pull names out of URLs, sort a folder by
 * modification time, convert between base64, Bitmap and JPEG files, and add a JPEG to the system
 * gallery. Recursive clearing and deletion go through deleteDirectory, and single files through
 * deleteFileByPath and then deleteFile. The cache, drafts and crash paths all start from
 * getSdcardPath, and createTempImageFile names its files inside the cache path.
 */
package com.syvazo.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.syvazo.daydance.app.GlobalApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import listener.DownloadProgressListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件相关工具类
 */
public abstract class FileUtils {
	/**
	 * Divides by 1024 up to three times and picks the largest unit whose value is at least 1,
	 * formatted with two decimals. For example, 1536 gives kiloByte 1.5 and returns "1.50KB", and
	 * 500 returns "500.00B". Zero is handled first, because the "#.00" pattern would print it as
	 * ".00".
	 */
	public static String formatSize(long size) {
		double kiloByte = size / 1024d;
		double megaByte = kiloByte / 1024d;
		double gigaByte = megaByte / 1024d;
		NumberFormat formetter = new DecimalFormat("#.00");
		if (size == 0) {
			return "0B";
		}

		if (kiloByte < 1) {
			return formetter.format(size) + "B";
		}

		if (megaByte < 1) {
			return formetter.format(kiloByte) + "KB";
		}

		if (gigaByte < 1) {
			return formetter.format(megaByte) + "MB";
		}

		return formetter.format(gigaByte) + "GB";
	}

	/**
	 * 新建文件夹
	 */
	public static boolean createDirectory(String dir) {
		// An existing path counts as success whether it is a folder or a file. Only a failed
		// mkdirs is logged and returns false.
		boolean success = true;
		File directory = new File(dir);
		if (directory.exists()) {
			return true;
		}

		success = directory.mkdirs();

		if (!success) {
			AppLogger.info("Problem creating folder " + dir);
		}
		return success;
	}

	/**
	 * 清空文件夹所有文件（不删除此文件夹，一般用于清空某缓存目录）
	 */
	public static boolean clearDirectory(String dir) {
		// Appends a trailing separator and then deletes each child. Files go through
		// deleteFileByPath, and everything else goes through the recursive deleteDirectory. The
		// first failed child stops the loop and leaves the remaining entries in place. A missing
		// path, or a path that is not a directory, returns false.
		boolean deleted = true;
		if (!dir.endsWith(File.separator)) {
			dir = dir + File.separator;
		}

		File dirFolder = new File(dir);
		if (dirFolder.exists() && dirFolder.isDirectory()) {
			File[] files = dirFolder.listFiles();
			// A null listing from listFiles is treated as nothing to clear, so the call reports
			// success.
			if (files == null) {
				return deleted;
			}
			for (File file : files) {
				if (file.isFile()) {
					deleted = FileUtils.deleteFileByPath(file.getAbsolutePath());
					if (!deleted)
						return deleted;
				} else {
					deleted = deleteDirectory(file.getAbsolutePath());
					if (!deleted)
						return deleted;
				}
			}
			return deleted;
		} else {
			return false;
		}
	}

	/**
	 * 删除文件夹所有文件和 文件夹本身
	 */
	public static boolean deleteDirectory(String dir) {
		// Uses the same walk as clearDirectory but removes the folder itself last, since
		// File.delete fails on a folder that still has entries. After a child fails, the loop
		// breaks and the folder is kept. Unlike clearDirectory, a null listing returns false here.
		boolean deleted = true;
		if (!dir.endsWith(File.separator)) {
			dir = dir + File.separator;
		}

		File dirFolder = new File(dir);
		if (dirFolder.exists() && dirFolder.isDirectory()) {
			File[] files = dirFolder.listFiles();
			if (files == null) {
				return false;
			}
			for (File file : files) {
				if (file.isFile()) {
					deleted = FileUtils.deleteFileByPath(file.getAbsolutePath());
					if (!deleted)
						break;
				} else {
					deleted = deleteDirectory(file.getAbsolutePath());
					if (!deleted)
						break;
				}
			}
			if (!deleted)
				return deleted;

			deleted = dirFolder.delete();
			return deleted;
		} else {
			return false;
		}
	}

	/**
	 * Only regular files are deleted. A directory, a missing path or null returns false.
	 */
	public static boolean deleteFile(File file) {
		if (file == null)
			return false;
		boolean deleted = false;
		if (file.isFile() && file.exists()) {
			deleted = file.delete();
		}

		return deleted;
	}

	public static boolean deleteFileByPath(String filePath) {
		if (TextUtils.isEmpty(filePath))
			return false;
		File file = new File(filePath);
		return deleteFile(file);
	}

	/**
	 * Blocks the calling thread for the whole HTTP request and copy. Any exception, including a
	 * failure to open saveFilepath, makes the result false. On success, the listener gets
	 * onComplete with the reported content length and the elapsed milliseconds.
	 */
	public static boolean downloadFile(String strUrl, String saveFilepath, DownloadProgressListener mListener) {
		long startTime = System.currentTimeMillis();
		Response response = null;
		InputStream in = null;
		FileOutputStream fos = null;
		File file = null;
		boolean b = true;
		try {
			// Each call builds its own OkHttpClient and runs the request synchronously with
			// execute().
			response = new OkHttpClient().newCall(new Request.Builder().url(strUrl).build()).execute();

			ResponseBody entity = response.body();
			long length = entity.contentLength();
			AppLogger.debugWithTag("MyUpdateListener", " Length : " + length);

			file = new File(saveFilepath);
			fos = new FileOutputStream(file);
			in = entity.byteStream();

			if (in != null) {
				byte[] buf = new byte[10 * 1024];// 10k 每次写入的
				int len = -1;
				long totalSize = 0;

				while ((len = in.read(buf, 0, buf.length)) != -1) {
					fos.write(buf, 0, len);

					totalSize += len;
					if (mListener != null) {
						// The percentage comes from the bytes written so far over the content
						// length. For example, 5120 of 20480 bytes gives (int)(0.25 × 100) = 25.
						int percent = (int) ((totalSize / (double) length) * 100);
						mListener.onProgress(percent);
						AppLogger.debugWithTag("MyUpdateListener", " totalSize : " + totalSize);
					}
				}
			}
			fos.flush();
			long currentTime = System.currentTimeMillis();
			long useTime = (currentTime - startTime) / 1000;
			new StringBuilder().append(useTime).append("s");
			new StringBuilder().append("download success : ").append(file.getAbsolutePath());
			if (mListener != null) {
				mListener.onComplete(length, System.currentTimeMillis() - startTime);
			}
		} catch (Exception e) {
			new StringBuilder().append("download failed").append(e);
			b = false;
		} finally {
			// Closes the file stream, then the body stream, and then the response, each in its own
			// guard so that one failure does not skip the others.
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// Closing the response releases its connection.
			if (response != null) {
				response.close();
			}
		}
		return b;
	}

	/**
	 * 确保给定的对象是一个文件夹。如果这个文件夹不存在，就主动构建他。
	 * 
	 * @param dir
	 *            文件夹对象。如果为null，返回false
	 * @return 是否确保成功
	 */
	public static boolean ensureDirectory(File dir) {
		// A path that already exists passes, even if it is a file. Only null or a failed mkdirs
		// returns false.
		boolean success = true;

		// 空指针，失败
		if (dir == null) {
			success = false;
		} else {
			// 尝试构造文件夹
			if (!dir.exists()) {
				success = dir.mkdirs();
			}
		}

		return success;
	}

	/**
	 * The parent folder must already exist; otherwise createNewFile throws IOException and the
	 * result is false.
	 */
	public static boolean ensureFile(File file) {
		boolean success = true;

		if (!file.exists()) {
			try {
				success = file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				success = false;
			}
		}

		return success;
	}

	// 获取cache目录
	public static String getCacheDirectory() {
		// The path is built from getSdcardPath with a trailing slash, and the folder is created on
		// first use. The mkdirs result is not checked, so callers get the path either way.
		String dir = getSdcardPath() + "/CCDownload/.cache/";

		File file = new File(dir);
		if (!file.exists()) {
			file.mkdirs();
		}

		return dir;
	}

	// 获取camera目录
	public static String getCameraDirectory() {
		// Reads the external storage root directly, without the mount check that getSdcardPath
		// does.
		String dir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera"
				+ File.separator;
		File folder = new File(dir);
		if (!folder.exists()) {
			folder.mkdirs();
		}
		return dir;
	}

	// 获取drafts目录
	public static String getDraftsDirectory() {
		String dir = getSdcardPath() + "/CCDownload/drafts/";

		File file = new File(dir);
		if (!file.exists()) {
			file.mkdirs();
		}

		return dir;
	}

	/**
	 * Keeps the last segment split on "/" or "\". If that segment contains a dot, the result
	 * rebuilds it unchanged; otherwise the result stays empty. For example, "/a/b/clip.part.mp4"
	 * gives "clip.part.mp4" and "/a/readme" gives "". A trailing slash is dropped by split, so
	 * "/a/b/" leaves "b", which has no dot and gives "".
	 */
	public static String getFileNameFromUrl(URL url) {
		String fileNameFull = url.getPath();
		String[] arrayFileNames = fileNameFull.split("[\\\\/]");
		String result = "";
		if (arrayFileNames != null && arrayFileNames.length > 0) {
			for (int i = 0; i < arrayFileNames.length; ++i) {
				if (i == arrayFileNames.length - 1) {
					fileNameFull = arrayFileNames[i];
					break;
				}
			}

			String[] types = fileNameFull.split("\\.");
			if (types != null && types.length > 1) {
				for (int j = 0; j < types.length; j++) {
					if (j <= types.length - 2) {
						result += types[j];
						if (j < types.length - 2)
							result += ".";
					}
				}
				result += ("." + types[types.length - 1]);
			}
		}

		return result;
	}

	/**
	 * The length is read only after a FileInputStream opens, so a file that exists but cannot be
	 * opened reports 0, the same as a missing file.
	 */
	public static long getFileSize(File file) {
		long size = 0;

		FileInputStream fis = null;
		try {
			if (file.exists()) {
				fis = new FileInputStream(file);
				size = file.length();
			} else {
				Log.e("获取文件大小", "文件不存在!");
			}
		} catch (Exception e) {

		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
				}
			}
		}
		return size;
	}

	// 获取crash目录
	public static String getCrashDirectory() {
		String dir = getSdcardPath() + "/CCDownload/crash";

		File file = new File(dir);
		if (!file.exists()) {
			file.mkdirs();
		}

		return dir;
	}

	/**
	 * The name is the cache path, a timestamp in the default locale, a random number from 1 to
	 * 99999, and ".jpg". On a clash, ".jpg" is replaced once with "(1).jpg", so "X123.jpg" becomes
	 * "X123(1).jpg", and that new name is not checked again. The file is only named here, not
	 * created.
	 */
	public static File createTempImageFile() {
		AppLogger.info(" getNewSdcardTempFile() {");

		String fmt_name = "yyyy-MM-dd_HH.mm.ss";
		SimpleDateFormat fmt = new SimpleDateFormat(fmt_name);
		String imagePathName = getCacheDirectory() + "/" + fmt.format(new Date()) + RandomUtils.randomInt(1, 99999) + ".jpg";
		File file = new File(imagePathName);
		if (!file.getParentFile().exists()) {
			file.getParentFile().mkdirs();
		}

		if (file.exists()) {
			String newImagePathName = file.getAbsolutePath().replace(".jpg", "(1).jpg");
			file = new File(newImagePathName);
		}

		return file;
	}

	/**
	 * Returns null when external storage is not mounted, so callers that concatenate onto this
	 * path get a "null" prefix.
	 */
	public static String getSdcardPath() {
		String sdcarddir = null;

		// 用户是否有外部存储设备
		boolean sdcardExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
		if (sdcardExist) {
			// 获取跟目录
			sdcarddir = Environment.getExternalStorageDirectory().getPath();
		}
		if (sdcarddir != null) {
			File file = new File(sdcarddir);
			if (!file.exists()) {
				file.mkdirs();
			}
		}

		return sdcarddir;
	}

	/**
	 * Splits at the first occurrence of the marker. The value 12 is the marker's length, so the
	 * second part starts just after it. For example, "x" + marker + "y" gives ["x", "y"], and any
	 * later markers stay inside the second part. An empty path, or a path without the marker,
	 * returns null.
	 */
	public static String[] splitByToken(String filePath) {
		String[] pathList = null;
		String firstPart = null;
		String lastPart = null;
		try {
			if (TextUtils.isEmpty(filePath)) {
				return null;
			}

			if (!filePath.contains("&aksjdfhuwe=")) {
				return null;
			}

			pathList = new String[2];
			firstPart = filePath.substring(0, filePath.indexOf("&aksjdfhuwe="));
			lastPart = filePath.substring(filePath.indexOf("&aksjdfhuwe=") + 12);
			pathList[0] = firstPart;
			pathList[1] = lastPart;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return pathList;
	}

	/**
	 * 检测该file指向的文件是否存在
	 */
	public static boolean fileExists(File file) {
		// Null counts as not existing. Otherwise the result mirrors File.exists, which is true for
		// directories as well as files.
		boolean exists = true;
		if (file == null)
			return false;
		if (!file.exists()) {
			exists = false;
		}

		return exists;
	}

	/**
	 * 透过文件路径检测该文件是否存在
	 */
	public static boolean fileExistsByPath(String filePath) {
		// Empty paths and any exception while building the File give false.
		if (TextUtils.isEmpty(filePath))
			return false;
		try {
			File file = new File(filePath);
			return fileExists(file);
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * 按修改时间升序排列
	 */
	public static List listFilesByDate(final String filePath) {
		// Returns the folder's entries oldest first. A path that is not a readable directory gives
		// an empty list. The list comes from Arrays.asList, so it has a fixed size.
		new StringBuilder().append("orderByDate: --- filePath = ").append(filePath);
		File directory = new File(filePath);
		File[] files = directory.listFiles();
		if (files == null) {
			return new ArrayList();
		}
		Comparator comparator = new Comparator() {
			@Override
			public int compare(Object lhs, Object rhs) {
				return compareFiles((File) lhs, (File) rhs);
			}

			@Override
			public boolean equals(Object obj) {
				return true;
			}

			private int compareFiles(File lhs, File rhs) {
				// Maps the long difference to -1, 0 or 1 rather than casting it to int, which
				// could overflow for far-apart timestamps.
				long diff = lhs.lastModified() - rhs.lastModified();
				if (diff > 0)
					return 1;
				else if (diff == 0)
					return 0;
				else
					return -1;
			}
		};
		Arrays.sort(files, comparator);

		// start debug
		for (int i = 0; i < files.length; i++) {
			Log.e("FileUtils", "orderByDate: -- " + files[i].getAbsolutePath());
		}
		// end debug

		return Arrays.asList(files);
	}

	/**
	 * File.renameTo reports failure through false rather than an exception, and whether it works
	 * can depend on the two paths being on the same filesystem.
	 */
	public static boolean renameFile(String src, String des) {
		File srcFile = new File(src);
		File desFile = new File(des);

		return srcFile.renameTo(desFile);
	}

	/**
	 * Returns null when the app's external cache is unavailable. The ensureDirectory results are
	 * ignored, so the returned "tinyvideo" folder may not exist.
	 */
	public static File getTinyVideoCacheDir() {
		File root = GlobalApplication.getAppContext().getExternalCacheDir();
		if (root == null) {
			return null;
		}
		FileUtils.ensureDirectory(root);
		File cache = new File(root, "tinyvideo");
		FileUtils.ensureDirectory(cache);
		return cache;
	}

	/**
	 * Decodes base64 image data, with or without a "data:image/...;base64," header, into a
	 * Bitmap. Null when the data is empty or is not an image.
	 */
	public static Bitmap base2bitmap(String base64Data) {
		if (TextUtils.isEmpty(base64Data)) {
			return null;
		}
		try {
			// Everything up to the first comma is treated as a data-URI header and dropped.
			// Base64.decode throws on malformed input, which lands in the catch and returns null;
			// decodeByteArray returns null for bytes that are not an image.
			int comma = base64Data.indexOf(',');
			if (comma >= 0) {
				base64Data = base64Data.substring(comma + 1);
			}
			byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
			return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Writes the bitmap to file as a JPEG. Returns the file, or null when there is no bitmap or
	 * file or the write fails.
	 */
	public static File bitmap2File(Bitmap bitmap, File file) {
		if (bitmap == null || file == null) {
			return null;
		}
		// Creates missing parent folders first, so that FileOutputStream can open the target. The
		// bitmap is written at JPEG quality 100, and if compress returns false, the method returns
		// null while the stream is still closed in the finally block.
		if (file.getParentFile() != null && !file.getParentFile().exists()) {
			file.getParentFile().mkdirs();
		}
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
				return null;
			}
			out.flush();
			return file;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Adds the JPEG at filePath to the system gallery under Pictures, named fileName (the file's
	 * own name when empty), with title (fileName when empty) and description.
	 */
	public static void addImageToAndroidPhoto(Context context, String filePath, String fileName, String title, String description) {
		// A name without a .jpg or .jpeg ending, checked without regard to case, gets ".jpg"
		// appended, so "cover" becomes "cover.jpg" while "a.JPEG" stays as it is. DATE_ADDED is
		// stored in seconds. From Android Q, a new MediaStore entry under Pictures is inserted and
		// the file's bytes are copied into it. On older versions, the existing path is registered
		// through DATA and a media scan is requested. All exceptions are caught and printed.
		File file = new File(filePath);
		if (!file.exists()) {
			return;
		}
		String displayName = TextUtils.isEmpty(fileName) ? file.getName() : fileName;
		if (!displayName.toLowerCase().endsWith(".jpg") && !displayName.toLowerCase().endsWith(".jpeg")) {
			displayName = displayName + ".jpg";
		}
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
		values.put(MediaStore.Images.Media.TITLE, TextUtils.isEmpty(title) ? displayName : title);
		values.put(MediaStore.Images.Media.DESCRIPTION, description);
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
		ContentResolver resolver = context.getContentResolver();
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
				Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
				if (uri == null) {
					return;
				}
				OutputStream out = resolver.openOutputStream(uri);
				InputStream in = new FileInputStream(file);
				try {
					byte[] buffer = new byte[8192];
					int len;
					while ((len = in.read(buffer)) != -1) {
						out.write(buffer, 0, len);
					}
					out.flush();
				} finally {
					in.close();
					out.close();
				}
			} else {
				values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
				resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
				context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
