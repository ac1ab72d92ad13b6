/*
 * Reads and writes a "btrt" box whose body is three unsigned 32-bit values: buffer size, maximum
 * bitrate and average bitrate, always 12 bytes. Each public accessor first builds a join point
 * from a per-method descriptor and hands it to the parse-detail aspect, then reads or writes the
 * field. The descriptors are static and built once when the class loads, so every accessor depends
 * on that static initialiser having run.
 */
package app.mp4.box;

import java.nio.ByteBuffer;

import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.googlecode.mp4parser.AbstractBox;
import com.googlecode.mp4parser.RequiresParseDetailAspect;
import org.mp4parser.aspectj.lang.JoinPoint;
import org.mp4parser.aspectj.runtime.internal.Conversions;
import org.mp4parser.aspectj.runtime.reflect.Factory;

public final class BitRateBox extends AbstractBox {
  public static final String TYPE = "btrt";
  /**
   * These descriptors stay null until initJoinPoints runs from the static block.
   */
  public static JoinPoint.StaticPart getBufferSizeDbJoinPoint = null;
  public static JoinPoint.StaticPart setBufferSizeDbJoinPoint = null;
  public static JoinPoint.StaticPart getMaxBitrateJoinPoint = null;
  public static JoinPoint.StaticPart setMaxBitrateJoinPoint = null;
  public static JoinPoint.StaticPart getAvgBitrateJoinPoint = null;
  public static JoinPoint.StaticPart setAvgBitrateJoinPoint = null;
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
    Factory factory = new Factory("BitRateBox.java", BitRateBox.class);
    getBufferSizeDbJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
        "getBufferSizeDb", "com.mp4parser.iso14496.part12.BitRateBox", "", "", "", "long"), 74);
    setBufferSizeDbJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
        "setBufferSizeDb", "com.mp4parser.iso14496.part12.BitRateBox", "long", "bufferSizeDb", "",
        "void"), 82);
    getMaxBitrateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
        "getMaxBitrate", "com.mp4parser.iso14496.part12.BitRateBox", "", "", "", "long"), 90);
    setMaxBitrateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
        "setMaxBitrate", "com.mp4parser.iso14496.part12.BitRateBox", "long", "maxBitrate", "",
        "void"), 98);
    getAvgBitrateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
        "getAvgBitrate", "com.mp4parser.iso14496.part12.BitRateBox", "", "", "", "long"), 106);
    setAvgBitrateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
        "setAvgBitrate", "com.mp4parser.iso14496.part12.BitRateBox", "long", "avgBitrate", "",
        "void"), 114);
  }

  /**
   * Fields are read in wire order; parsing and writing must keep the same sequence, or the values
   * swap.
   */
  @Override
  public void _parseDetails(ByteBuffer content) {
    bufferSizeDb = IsoTypeReader.readUInt32(content);
    maxBitrate = IsoTypeReader.readUInt32(content);
    avgBitrate = IsoTypeReader.readUInt32(content);
  }

  /**
   * Writes the fields in the same order that parseDetails reads them.
   */
  @Override
  public void getContent(ByteBuffer byteBuffer) {
    IsoTypeWriter.writeUInt32(byteBuffer, bufferSizeDb);
    IsoTypeWriter.writeUInt32(byteBuffer, maxBitrate);
    IsoTypeWriter.writeUInt32(byteBuffer, avgBitrate);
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
    JoinPoint item = Factory.makeJP(getAvgBitrateJoinPoint, this,
        this);
    RequiresParseDetailAspect.aspectOf().before(item);
    return this.avgBitrate;
  }

  /**
   * The new value is boxed into the report and then stored without any range check.
   */
  public void setMaxBitrate(long maxBitrate) {
    JoinPoint item = Factory.makeJP(setMaxBitrateJoinPoint, this,
        this, Conversions.longObject(maxBitrate));
    RequiresParseDetailAspect.aspectOf().before(item);
    this.maxBitrate = maxBitrate;
  }

  public long getMaxBitrate() {
    JoinPoint item = Factory.makeJP(getMaxBitrateJoinPoint, this,
        this);
    RequiresParseDetailAspect.aspectOf().before(item);
    return this.maxBitrate;
  }

  public long getBufferSizeDb() {
    JoinPoint item = Factory.makeJP(getBufferSizeDbJoinPoint, this,
        this);
    RequiresParseDetailAspect.aspectOf().before(item);
    return this.bufferSizeDb;
  }

  public void setAvgBitrate(long avgBitrate) {
    JoinPoint item = Factory.makeJP(setAvgBitrateJoinPoint, this,
        this, Conversions.longObject(avgBitrate));
    RequiresParseDetailAspect.aspectOf().before(item);
    this.avgBitrate = avgBitrate;
  }

  public void setBufferSizeDb(long bufferSizeDb) {
    JoinPoint item = Factory.makeJP(setBufferSizeDbJoinPoint, this,
        this, Conversions.longObject(bufferSizeDb));
    RequiresParseDetailAspect.aspectOf().before(item);
    this.bufferSizeDb = bufferSizeDb;
  }

  static {
    // Runs once at class load, before any instance exists, so accessors never see null
    // descriptors.
    initJoinPoints();
  }
}
