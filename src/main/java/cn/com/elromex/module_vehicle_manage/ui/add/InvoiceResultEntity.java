/*
 * Carries a vehicle purchase invoice check result as Gson maps it from JSON: the top-level result
 * key becomes a ResultDTO whose fields are filled from the snake_case keys named in each
 * SerializedName annotation. Every field, including amounts, rates and counts, is kept as a
 * String, so callers do any parsing and formatting themselves. Keys absent from the response leave
 * the matching field null.
 */
package cn.com.elromex.module_vehicle_manage.ui.add;

import com.google.gson.annotations.SerializedName;

/**
 * 发票查验
 */
public class InvoiceResultEntity {

    /**
     * Null when the response has no result key, so callers must check it before reading any
     * invoice field.
     */
    @SerializedName("result")
    public ResultDTO result;

    /**
     * Static nested so Gson can build it without an enclosing InvoiceResultEntity instance; a
     * field can be renamed in Java only while its SerializedName value stays the same.
     */
    public static class ResultDTO {

        @SerializedName("number")
        public String number;
        @SerializedName("code")
        public String code;
        @SerializedName("issue_date")
        public String issueDate;
        @SerializedName("buyer_id")
        public String buyerId;
        @SerializedName("buyer_name")
        public String buyerName;
        @SerializedName("vehicle_type")
        public String vehicleType;
        @SerializedName("brand_model")
        public String brandModel;
        @SerializedName("manufacturing_location")
        public String manufacturingLocation;
        @SerializedName("import_certificate")
        public String importCertificate;
        @SerializedName("inspection_number")
        public String inspectionNumber;
        @SerializedName("tax_authority_code")
        public String taxAuthorityCode;
        @SerializedName("tax_authority")
        public String taxAuthority;
        @SerializedName("quality_certificate")
        public String qualityCertificate;
        @SerializedName("machine_printed_code")
        public String machinePrintedCode;
        @SerializedName("vehicle_identification_number")
        public String vehicleIdentificationNumber;
        @SerializedName("machine_printed_number")
        public String machinePrintedNumber;
        @SerializedName("seller_id")
        public String sellerId;
        @SerializedName("seller_name")
        public String sellerName;
        @SerializedName("tax_payment_receipt")
        public String taxPaymentReceipt;
        /**
         * Tax, rate, price and total are text exactly as received, so no rounding or unit
         * conversion happens here.
         */
        @SerializedName("tax")
        public String tax;
        @SerializedName("tax_rate")
        public String taxRate;
        @SerializedName("tax_exclusive_price")
        public String taxExclusivePrice;
        @SerializedName("total")
        public String total;
        @SerializedName("total_chinese")
        public String totalChinese;
        /**
         * Seating capacity and tonnage, like the amounts, are not parsed and stay null when
         * omitted.
         */
        @SerializedName("seating_capacity")
        public String seatingCapacity;
        @SerializedName("seller_account")
        public String sellerAccount;
        @SerializedName("seller_address")
        public String sellerAddress;
        @SerializedName("buyer_organization_number")
        public String buyerOrganizationNumber;
        @SerializedName("seller_phone")
        public String sellerPhone;
        @SerializedName("seller_bank")
        public String sellerBank;
        @SerializedName("fiscal_code")
        public String fiscalCode;
        @SerializedName("engine_number")
        public String engineNumber;
        @SerializedName("machine_number")
        public String machineNumber;
        @SerializedName("tonnage")
        public String tonnage;
    }
}
