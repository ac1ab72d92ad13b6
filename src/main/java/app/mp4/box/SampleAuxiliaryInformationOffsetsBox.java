/*
 * Reads and writes a "saio" full box: version and flags first, then two four-character codes when
 * flag bit 1 is set, then a 32-bit count and that many offsets. Each offset takes 4 bytes for
 * version 0 and 8 bytes otherwise. parseDetails, getContent and getContentSize all branch on the
 * same flag bit and version, so they must stay in step. Accessors report each call to the shared
 * parse-detail aspect through descriptors built at class load.
 */
package app.mp4.box;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.googlecode.mp4parser.AbstractFullBox;
import com.googlecode.mp4parser.RequiresParseDetailAspect;
import com.googlecode.mp4parser.util.CastUtils;
import org.mp4parser.aspectj.lang.JoinPoint;
import org.mp4parser.aspectj.runtime.reflect.Factory;

public class SampleAuxiliaryInformationOffsetsBox extends AbstractFullBox {

  public static final String TYPE = "saio";
  /**
   * Filled by initJoinPoints from the static block; null before that.
   */
  public static JoinPoint.StaticPart setAuxInfoTypeJoinPoint = null;

  public static JoinPoint.StaticPart getAuxInfoTypeJoinPoint = null;
  public static JoinPoint.StaticPart getAuxInfoTypeParameterJoinPoint = null;
  public static JoinPoint.StaticPart setAuxInfoTypeParameterJoinPoint = null;
  public static JoinPoint.StaticPart getOffsetsJoinPoint = null;
  public static JoinPoint.StaticPart setOffsetsJoinPoint = null;
  public String auxInfoType;
  public String auxInfoTypeParameter;
  /**
   * Starts as an empty array so getContent and getContentSize work before any parse or set. A null
   * assigned later would fail there when the length is read.
   */
  public long[] offsets = new long[0];

  public SampleAuxiliaryInformationOffsetsBox() {
    super(TYPE);
  }

  // Builds the descriptors reported on each accessor call.
  private static void initJoinPoints() {
    Factory factory = new Factory("SampleAuxiliaryInformationOffsetsBox.java",
        SampleAuxiliaryInformationOffsetsBox.class);
    getAuxInfoTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
        "getAuxInfoType", "com.mp4parser.iso14496.part12.SampleAuxiliaryInformationOffsetsBox", "",
        "", "", "java.lang.String"), 107);
    setAuxInfoTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
        "setAuxInfoType", "com.mp4parser.iso14496.part12.SampleAuxiliaryInformationOffsetsBox",
        "java.lang.String", "auxInfoType", "", "void"), 111);
    getAuxInfoTypeParameterJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
        "getAuxInfoTypeParameter",
        "com.mp4parser.iso14496.part12.SampleAuxiliaryInformationOffsetsBox", "", "", "",
        "java.lang.String"), 115);
    setAuxInfoTypeParameterJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
        "setAuxInfoTypeParameter",
        "com.mp4parser.iso14496.part12.SampleAuxiliaryInformationOffsetsBox",
        "java.lang.String", "auxInfoTypeParameter", "", "void"), 119);
    getOffsetsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOffsets",
        "com.mp4parser.iso14496.part12.SampleAuxiliaryInformationOffsetsBox", "", "", "",
        "[J"), 123);
    setOffsetsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOffsets",
        "com.mp4parser.iso14496.part12.SampleAuxiliaryInformationOffsetsBox", "[J", "offsets", "",
        "void"), 127);
  }

  public String getAuxInfoType() {
    JoinPoint item = Factory.makeJP(getAuxInfoTypeJoinPoint,
        this, this);
    RequiresParseDetailAspect.aspectOf().before(item);
    return this.auxInfoType;
  }

  public void setAuxInfoType(String auxInfoType) {
    JoinPoint item = Factory.makeJP(setAuxInfoTypeJoinPoint,
        this, this, auxInfoType);
    RequiresParseDetailAspect.aspectOf().before(item);
    this.auxInfoType = auxInfoType;
  }

  public String getAuxInfoTypeParameter() {
    JoinPoint item = Factory.makeJP(getAuxInfoTypeParameterJoinPoint,
        this, this);
    RequiresParseDetailAspect.aspectOf().before(item);
    return this.auxInfoTypeParameter;
  }

  public void setAuxInfoTypeParameter(String auxInfoTypeParameter) {
    JoinPoint item = Factory.makeJP(setAuxInfoTypeParameterJoinPoint,
        this, this, auxInfoTypeParameter);
    RequiresParseDetailAspect.aspectOf().before(item);
    this.auxInfoTypeParameter = auxInfoTypeParameter;
  }

  /**
   * Returns the stored array itself, so changes made by the caller alter this box's content.
   */
  public long[] getOffsets() {
    JoinPoint item = Factory.makeJP(getOffsetsJoinPoint, this,
        this);
    RequiresParseDetailAspect.aspectOf().before(item);
    return this.offsets;
  }

  /**
   * Keeps the caller's array reference, so later changes to that array show up when the box is
   * written.
   */
  public void setOffsets(long[] offsets) {
    JoinPoint item = Factory.makeJP(setOffsetsJoinPoint, this,
        this, offsets);
    RequiresParseDetailAspect.aspectOf().before(item);
    this.offsets = offsets;
  }

  @Override
  public void _parseDetails(ByteBuffer content) {
    parseVersionAndFlags(content);
    // Flag bit 1 marks that the two four-character codes are present; otherwise those fields keep
    // their previous values.
    if ((this.getFlags() & 1) == 1) {
      this.auxInfoType = IsoTypeReader.read4cc(content);
      this.auxInfoTypeParameter = IsoTypeReader.read4cc(content);
    }

    int count = CastUtils.l2i(IsoTypeReader.readUInt32(content));
    // Version 0 stores 32-bit offsets, and any other version stores 64-bit ones.
    int entrySize = this.getVersion() == 0 ? 4 : 8;
    // Rejects counts that the remaining bytes cannot hold, before allocating. Version 0 with 36
    // bytes left allows at most 9 entries, so a count of 10 throws. Negative counts throw too.
    if (count < 0 || count > content.remaining() / entrySize) {
      throw new BufferUnderflowException();
    }
    this.offsets = new long[count];

    for (int i = 0; i < count; ++i) {
      if (this.getVersion() == 0) {
        this.offsets[i] = IsoTypeReader.readUInt32(content);
      } else {
        this.offsets[i] = IsoTypeReader.readUInt64(content);
      }
    }

  }

  @Override
  public void getContent(ByteBuffer byteBuffer) {
    writeVersionAndFlags(byteBuffer);
    // Uses the same flag test as parseDetails, so a written box reads back the same way.
    if ((this.getFlags() & 1) == 1) {
      byteBuffer.put(IsoFile.fourCCtoBytes(this.auxInfoType));
      byteBuffer.put(IsoFile.fourCCtoBytes(this.auxInfoTypeParameter));
    }

    // The count comes from the array length, so it always matches the number of entries written
    // below.
    IsoTypeWriter.writeUInt32(byteBuffer, (long) this.offsets.length);
    long[] offsetArray = this.offsets;
    int count = offsetArray.length;

    for (int i = 0; i < count; ++i) {
      long offset = offsetArray[i];
      if (this.getVersion() == 0) {
        IsoTypeWriter.writeUInt32(byteBuffer, offset);
      } else {
        IsoTypeWriter.writeUInt64(byteBuffer, offset);
      }
    }

  }

  @Override
  public long getContentSize() {
    // Counts only the body after version and flags: 8 for the codes, 4 for the count, then 4 or 8
    // per offset.
    long size = 0L;
    if ((this.getFlags() & 1) == 1) {
      size += 8L;
    }

    size += 4L;
    if (this.getVersion() == 0) {
      size += (long) this.offsets.length * 4L;
    } else {
      size += (long) this.offsets.length * 8L;
    }

    // Adds 4 for version and flags. With the flag bit set, version 1 and 3 offsets, the total is 4
    // + 8 + 4 + 24 = 40.
    return 4L + size;
  }

  static {
    // Builds the descriptors once at class load, before any accessor can run.
    initJoinPoints();
  }
}
