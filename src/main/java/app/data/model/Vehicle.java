/*
 * Vehicle record carried to and from JSON, holding an id, plate, type, color, brand, market name
 * and image. The masked constructor lets callers choose which of the seven fields to null out. The
 * no-argument constructor passes 127 so all fields start null, and the setters fill them in
 * afterwards. getId is the only getter, so other fields are read directly.
 */
package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Vehicle {
    // each set bit in defaultsMask replaces the matching argument with null
    public Vehicle(
            String id,
            String plate,
            Number type,
            String color,
            String brand,
            String marketName,
            String image,
            int defaultsMask) {
        // Bits map in parameter order: 1 id, 2 plate, 4 type, 8 color, 0x10 brand, 0x20 marketName
        // and 0x40 image. For example, mask 6 nulls plate and type and keeps the rest. Bits above
        // 0x40 have no effect.
        this.id = (defaultsMask & 1) != 0 ? null : id;
        this.plate = (defaultsMask & 2) != 0 ? null : plate;
        this.type = (defaultsMask & 4) != 0 ? null : type;
        this.color = (defaultsMask & 8) != 0 ? null : color;
        this.brand = (defaultsMask & 0x10) != 0 ? null : brand;
        this.marketName = (defaultsMask & 0x20) != 0 ? null : marketName;
        this.image = (defaultsMask & 0x40) != 0 ? null : image;
    }

    public Vehicle() {
        // 127 is 0x7F, which sets all seven bits, so every field is null whatever the arguments
        // are.
        this(null, null, null, null, null, null, null, 127);
    }
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("plate")
    public String plate;

    @Expose
    @SerializedName("type")
    public Number type;

    @Expose
    @SerializedName("color")
    public String color;


    @Expose
    @SerializedName("brand")
    public String brand;

    @Expose
    @SerializedName("marketName")
    public String marketName;

    @Expose
    @SerializedName("image")
    public String image;

    public String getId() {
        return id;
    }

    public void setType(Number type) {
        this.type = type;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }


    public void setPlate(String plate) {
        this.plate = plate;
    }

}
