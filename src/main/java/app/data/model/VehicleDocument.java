/*
 * Vehicle document record read from JSON, holding a document number, issue and expiration values,
 * front and back images, a plate, two extra strings and a type. Like Vehicle, its masked
 * constructor nulls any field whose bit is set. The no-argument constructor passes 1023, so every
 * field starts null and is then filled through setters. getId is the only getter, so other fields
 * are read directly.
 */
package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VehicleDocument {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("documentNo")
    public String documentNo;

    @Expose
    @SerializedName("issueDate")
    public Number issueDate;

    @Expose
    @SerializedName("expirationDate")
    public Number expirationDate;

    @Expose
    @SerializedName("frontImage")
    public String frontImage;

    @Expose
    @SerializedName("backImage")
    public String backImage;

    @Expose
    @SerializedName("plate")
    public String plate;

    @Expose
    @SerializedName("extraA")
    public String extraA;

    @Expose
    @SerializedName("extraB")
    public String extraB;

    @Expose
    @SerializedName("type")
    public Number type;

    // each set bit in defaultsMask replaces the matching argument with null
    public VehicleDocument(
            String id,
            String documentNo,
            Number issueDate,
            Number expirationDate,
            String frontImage,
            String backImage,
            String plate,
            String extraA,
            String extraB,
            Number type,
            int defaultsMask) {
        // Bits double per parameter in declaration order: 1 id, 2 documentNo, 4 issueDate, 8
        // expirationDate, 0x10 frontImage, 0x20 backImage, 0x40 plate, 0x80 extraA, 0x100 extraB
        // and 0x200 type. For example, 0x0C nulls both dates, and 0x300 nulls extraB and type.
        this.id = (defaultsMask & 1) != 0 ? null : id;
        this.documentNo = (defaultsMask & 2) != 0 ? null : documentNo;
        this.issueDate = (defaultsMask & 4) != 0 ? null : issueDate;
        this.expirationDate = (defaultsMask & 8) != 0 ? null : expirationDate;
        this.frontImage = (defaultsMask & 0x10) != 0 ? null : frontImage;
        this.backImage = (defaultsMask & 0x20) != 0 ? null : backImage;
        this.plate = (defaultsMask & 0x40) != 0 ? null : plate;
        this.extraA = (defaultsMask & 0x80) != 0 ? null : extraA;
        this.extraB = (defaultsMask & 0x100) != 0 ? null : extraB;
        this.type = (defaultsMask & 0x200) != 0 ? null : type;
    }

    public VehicleDocument() {
        // 1023 is 0x3FF, the ten lowest bits, one per field, so all ten fields end up null.
        this(null, null, null, null, null, null, null, null, null, null, 1023);
    }

    public void setType(Number type) {
        this.type = type;
    }

    public void setIssueDate(Number issueDate) {
        this.issueDate = issueDate;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public void setExpirationDate(Number expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setFrontImage(String frontImage) {
        this.frontImage = frontImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public void setExtraA(String extraA) {
        this.extraA = extraA;
    }

    public void setExtraB(String extraB) {
        this.extraB = extraB;
    }

    public String getId() {
        return id;
    }


}
