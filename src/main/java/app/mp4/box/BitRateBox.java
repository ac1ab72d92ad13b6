/*
 * Reads and writes a "btrt" box whose body is three unsigned 32-bit values: buffer size, maximum
 * bitrate and average bitrate, always 12 bytes. Each public accessor first builds a report item
 * from a per-method descriptor and hands it to the shared AccessTracker, then reads or writes the
 * field. The descriptors are static and built once when the class loads, so every accessor depends
 * on that static initialiser having run.
 */
package app.mp4.box;

import java.nio.ByteBuffer;

import isoio.IsoWriter;
import isoio.IsoReader;

import boxcore.AccessTracker;
import boxcore.BaseBox;

import report.ReportItem;

import conversion.ValueConversions;

import reportfactory.ReportItemFactory;

public final class BitRateBox extends BaseBox {
  public static final String TYPE = "btrt";
  /**
   * These descriptors stay null until initJoinPoints runs from the static block.
   */
  public static ReportItem.StaticInfo getBufferSizeDbJoinPoint = null;
  public static ReportItem.StaticInfo setBufferSizeDbJoinPoint = null;
  public static ReportItem.StaticInfo getMaxBitrateJoinPoint = null;
  public static ReportItem.StaticInfo setMaxBitrateJoinPoint = null;
  public static ReportItem.StaticInfo getAvgBitrateJoinPoint = null;
  public static ReportItem.StaticInfo setAvgBitrateJoinPoint = null;
  /**
   * Unsigned 32-bit values are held in a long so the full range from 0 to 4294967295 fits without
   * going negative.
   */
  public long bufferSizeDb;
  public long maxBitrate;
  public long avgBitrate;

  public BitRateBox() {
    super(TYPE);
  }

  // Builds the descriptors reported on each accessor call.
  private static void initJoinPoints() {
    // One factory builds all six descriptors, each naming the method, its declaring class, the
    // parameter type and name, and the return type.
    ReportItemFactory factory = new ReportItemFactory("BitRateBox.java", BitRateBox.class);
    getBufferSizeDbJoinPoint = factory.makeStaticInfo("method-execution", factory.makeMethodSignature("1",
        "getBufferSizeDb", "com.mp4parser.iso14496.part12.BitRateBox", "", "", "", "long"), 74);
    setBufferSizeDbJoinPoint = factory.makeStaticInfo("method-execution", factory.makeMethodSignature("1",
        "setBufferSizeDb", "com.mp4parser.iso14496.part12.BitRateBox", "long", "bufferSizeDb", "",
        "void"), 82);
    getMaxBitrateJoinPoint = factory.makeStaticInfo("method-execution", factory.makeMethodSignature("1",
        "getMaxBitrate", "com.mp4parser.iso14496.part12.BitRateBox", "", "", "", "long"), 90);
    setMaxBitrateJoinPoint = factory.makeStaticInfo("method-execution", factory.makeMethodSignature("1",
        "setMaxBitrate", "com.mp4parser.iso14496.part12.BitRateBox", "long", "maxBitrate", "",
        "void"), 98);
    getAvgBitrateJoinPoint = factory.makeStaticInfo("method-execution", factory.makeMethodSignature("1",
        "getAvgBitrate", "com.mp4parser.iso14496.part12.BitRateBox", "", "", "", "long"), 106);
    setAvgBitrateJoinPoint = factory.makeStaticInfo("method-execution", factory.makeMethodSignature("1",
        "setAvgBitrate", "com.mp4parser.iso14496.part12.BitRateBox", "long", "avgBitrate", "",
        "void"), 114);
  }

  /**
   * Fields are read in wire order; parsing and writing must keep the same sequence, or the values
   * swap.
   */
  @Override
  public void parseDetails(ByteBuffer content) {
    bufferSizeDb = IsoReader.readUInt32(content);
    maxBitrate = IsoReader.readUInt32(content);
    avgBitrate = IsoReader.readUInt32(content);
  }

  /**
   * Writes the fields in the same order that parseDetails reads them.
   */
  @Override
  public void getContent(ByteBuffer byteBuffer) {
    IsoWriter.writeUInt32(byteBuffer, bufferSizeDb);
    IsoWriter.writeUInt32(byteBuffer, maxBitrate);
    IsoWriter.writeUInt32(byteBuffer, avgBitrate);
  }

  /**
   * Three 4-byte fields make 3 × 4 = 12, whatever the values are.
   */
  @Override
  public long getContentSize() {
    return 12L;
  }

  /**
   * The report is made on every call, before the value is returned.
   */
  public long getAvgBitrate() {
    ReportItem item = ReportItemFactory.makeItem(getAvgBitrateJoinPoint, this,
        this);
    AccessTracker.getInstance().track(item);
    return this.avgBitrate;
  }

  /**
   * The new value is boxed into the report and then stored without any range check.
   */
  public void setMaxBitrate(long maxBitrate) {
    ReportItem item = ReportItemFactory.makeItemWithArg(setMaxBitrateJoinPoint, this,
        this, ValueConversions.boxLong(maxBitrate));
    AccessTracker.getInstance().track(item);
    this.maxBitrate = maxBitrate;
  }

  public long getMaxBitrate() {
    ReportItem item = ReportItemFactory.makeItem(getMaxBitrateJoinPoint, this,
        this);
    AccessTracker.getInstance().track(item);
    return this.maxBitrate;
  }

  public long getBufferSizeDb() {
    ReportItem item = ReportItemFactory.makeItem(getBufferSizeDbJoinPoint, this,
        this);
    AccessTracker.getInstance().track(item);
    return this.bufferSizeDb;
  }

  public void setAvgBitrate(long avgBitrate) {
    ReportItem item = ReportItemFactory.makeItemWithArg(setAvgBitrateJoinPoint, this,
        this, ValueConversions.boxLong(avgBitrate));
    AccessTracker.getInstance().track(item);
    this.avgBitrate = avgBitrate;
  }

  public void setBufferSizeDb(long bufferSizeDb) {
    ReportItem item = ReportItemFactory.makeItemWithArg(setBufferSizeDbJoinPoint, this,
        this, ValueConversions.boxLong(bufferSizeDb));
    AccessTracker.getInstance().track(item);
    this.bufferSizeDb = bufferSizeDb;
  }

  static {
    // Runs once at class load, before any instance exists, so accessors never see null
    // descriptors.
    initJoinPoints();
  }
}
