/*
 * Declares the app's HTTP contract as a Retrofit 1 interface: each method maps one server
 * endpoint, a path plus query parameters or a JSON body, to an asynchronous call. Every method
 * returns void and takes a Callback as its last argument, so a call returns at once and the result
 * or error arrives later through that callback. Retrofit reads the callback's type argument to
 * choose what the JSON reply is converted into. A List type expects a JSON array, and a single
 * model type expects a JSON object. Paths are grouped by their second segment: login, company and
 * site selection, returnable issue advice, dispatch, maintenance, tool maintenance, chisel test
 * and sticker printing.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Api;

import java.util.List;

import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.AccountingResponse;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.CommonBreakDownReasons;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.CompanyList;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.ConnectionStringResponse;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.EmptyResponse;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.GetAssemblyLines;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.GetChieselTestView;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.GetCostCenters;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.GetItemDetailsReturnable;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.GetItemsReturnable;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.GetMaintenanceReasons;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.GetPartDeatils;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.GetParty;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.GetPresentTechnician;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.GetProcess;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.GetSubCostCenters;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.GetSubDocumentType;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.GetToolMaintStatusCount;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.ImageDetails;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.LoginResponse;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.PostToolMaintenanceUpdate;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.PrinterList;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.RegularMemoResponse;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.ResponseMessage;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.ReturnableResponse;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.SendBodyChieselTestEntry;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.SendBodyMainReturnable;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.SendIssueClosedBody;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.SendMaintenanceInsertUpdate;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.SlectedCompanyList;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.TestModelClass;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.ToolCommonResponse;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.ToolGetNotificationLog;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model.ToolGetWorkStationsTM;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Paths begin with a slash and are resolved against whatever endpoint the RestAdapter that
 * implements this interface was built with. Query names are sent exactly as written, case
 * included, so renaming a Java parameter changes nothing on the wire, but editing an annotation
 * string does.
 */
public interface ApiService {

    /**
     * The credentials travel as query parameters, not in a body. For example, postUserDetail("U1",
     * "pw", "D1", cb) sends POST /api/LogIn/Login?pstrUserCode=U1&pstrPassword=pw&pstrDeviceId=D1.
     * The Java parameter pstrUserName fills the pstrUserCode query.
     */
    @POST("/api/LogIn/Login")
    void postUserDetail(@Query("pstrUserCode") String pstrUserName,
                        @Query("pstrPassword") String pstrPassword,
                        @Query("pstrDeviceId") String pstrDeviceId,
                        Callback<LoginResponse> callback);

    /**
     * Takes only a site code and expects an array of AccountingResponse.
     */
    @GET("/api/SelectDate/SelectControl")
    void getAccounting(@Query("pstrSiteCode") String pstrSiteCode,Callback<List<AccountingResponse>> callback);

    @GET("/api/SelectDate/SelectSite")
    void getSitesd(@Query("pstrCoCode")String pstrCoCode,Callback<List<SlectedCompanyList>> callback);

    @GET("/api/SelectDate/SelectCompany")
    void getCompanyResponse(Callback<List<CompanyList>> callback);

    /**
     * The reply is read as an array of ConnectionStringResponse, the same model that
     * postCompanyResponse reads as a single object.
     */
    @GET("/api/SelectDate/GetUserRights")
    void GetUserRights(@Query("pstrModuleCode") String pstrModuleCode,
                        Callback<List<ConnectionStringResponse>> callback);

    /**
     * The reply is converted into one ConnectionStringResponse, so the server must answer with a
     * JSON object here.
     */
    @POST("/api/SelectDate/SelectDateOk")
    void postCompanyResponse(@Query("pstrCoCode") String pstrCoCode,
                             @Query("pstrSiteCode") String pstrSiteCode,
                             @Query("pintPKId") int pintPKId,
                             Callback<ConnectionStringResponse> callback);

    /**
     * Same selection as postCompanyResponse plus pstrModuleCode, but the reply is read as an
     * array. Returning a single object from this path would fail conversion.
     */
    @POST("/api/SelectDate/SelectDateOkV1")
    void NewpostCompanyResponse(@Query("pstrCoCode") String pstrCoCode,
                                @Query("pstrSiteCode") String pstrSiteCode,
                                @Query("pintPKId") int pintPKId,
                                @Query("pstrModuleCode") String pstrModuleCode,
                                Callback<List<ConnectionStringResponse>> callback);

    /**
     * The int item id is always sent, since a primitive cannot be absent.
     */
    @GET("/api/ReturnableIssueAdvice/GetItemDetails")
    void GetItemDetails(@Query("pIntItemId") int pIntItemId,
                        Callback<GetItemDetailsReturnable> callback);

    /**
     * Free-text search: the caller's string is URL-encoded into pStrSearch as given.
     */
    @GET("/api/ReturnableIssueAdvice/GetItems")
    void GetItems(@Query("pStrSearch") String pStrSearch,
                   Callback<List<GetItemsReturnable>> callback);

    @GET("/api/ReturnableIssueAdvice/GetParty")
    void GetParty(@Query("pStrSearch") String pStrSearch,
                   Callback<List<GetParty>> callback);

    @GET("/api/ReturnableIssueAdvice/GetProcess")
    void GetProcess(Callback<List<GetProcess>> callback);

    /**
     * GetTransportMode and GetVehicles hit different paths but both convert into
     * GetSubDocumentType, so both replies must fit that model's fields.
     */
    @GET("/api/DispatchAdvice/GetTransportMode")
    void GetTransportMode(Callback<List<GetSubDocumentType>> callback);

    @GET("/api/DispatchAdvice/GetVehicles")
    void GetVehicles(Callback<List<GetSubDocumentType>> callback);


    /**
     * Combines a query parameter with a body. The SendBodyMainReturnable object is serialized to
     * JSON by the adapter's converter.
     */
    @POST("/api/ReturnableIssueAdvice/AdviceEntry")
    void ReturnableAdviceEntry(@Query("pStrDeviceId") String pStrDeviceId,
                               @Body SendBodyMainReturnable bodyMainReturnable,
                               Callback<ReturnableResponse> callback);

    @GET("/api/Maintenance/GetCostCenters")
    void GetCostCenters(Callback<List<GetCostCenters>> callback);

    /**
     * Both dates are plain strings, so their format is the caller's to match with the server.
     * pStrStatus is an int here and goes out as its decimal text.
     */
    @GET("/api/Maintenance/GetMaintenanceRecords")
    void GetMaintenanceRecords(@Query("pStrFromDate") String pStrFromDate,
                               @Query("pStrToDate") String pStrToDate,
                               @Query("pStrStatus") int pStrStatus,
                               @Query("pIntCostCenterId") int pIntCostCenterId,
                               @Query("pIntSubCostCenterId") int pIntSubCostCenterId,
                               Callback<List<RegularMemoResponse>> callback);


    /**
     * Posts the whole SendMaintenanceInsertUpdate object as JSON. Whether a record is inserted or
     * updated is decided by the server from that body.
     */
    @POST("/api/Maintenance/MaintenanceInsertUpdate")
    void MaintenanceInsertUpdate(@Body SendMaintenanceInsertUpdate sendMaintenanceInsertUpdate,
                                 Callback<ResponseMessage> callback);


    @GET("/api/Maintenance/GetPresentTechnician")
    void GetPresentTechnician(@Query("pStrEmpCode") String pStrEmpCode,
                    Callback<List<GetPresentTechnician>> callback);

    /**
     * Returns one record, not a list, keyed by date and sub cost center. The query is spelled
     * pintSubCostCenterId, whose case differs from pIntSubCostCenterId in GetMaintenanceRecords.
     */
    @GET("/api/Maintenance/GetMaintenanceRecord")
    void GetMaintenanceRecord(@Query("pDtTrnDate") String pDtTrnDate,
                              @Query("pintSubCostCenterId") int pintSubCostCenterId,
                              Callback<RegularMemoResponse> callback);

    /**
     * Shares its path and queries with GetMaintenanceReasons. Only the target model differs, so
     * the same JSON is mapped into GetMaintenanceReasons objects.
     */
    @GET("/api/Maintenance/GetMaintenanceReasons")
    void GetMemoMaintenanceReasons(@Query("pIntType") int pIntType,
                              @Query("pIntCCId") int pIntCCId,
                              Callback<List<GetMaintenanceReasons>> callback);

    /**
     * The same reply as GetMemoMaintenanceReasons, mapped into CommonBreakDownReasons instead.
     */
    @GET("/api/Maintenance/GetMaintenanceReasons")
    void GetMaintenanceReasons(@Query("pIntType") int pIntType,
                              @Query("pIntCCId") int pIntCCId,
                              Callback<List<CommonBreakDownReasons>> callback);

    /**
     * GetNotificationLog and GetMemoNotificationLog are identical in path, queries and reply type.
     * Either can serve a caller.
     */
    @GET("/api/Maintenance/GetNotificationLog")
    void GetNotificationLog(@Query("pStrRegId") String pStrRegId,
                              @Query("pStrAppName") String pStrAppName,
                              Callback<List<ToolGetNotificationLog>> callback);

    @GET("/api/Maintenance/GetNotificationLog")
    void GetMemoNotificationLog(@Query("pStrRegId") String pStrRegId,
                            @Query("pStrAppName") String pStrAppName,
                            Callback<List<ToolGetNotificationLog>> callback);

    @GET("/api/Maintenance/GetMaintStatusCount")
    void GetMaintStatusCount(Callback<List<GetToolMaintStatusCount>> callback);

    /**
     * Fetches the sub cost centers for one cost center id. Its values feed the pIntSubCostCenterId
     * and pintSubCostCenterId queries above.
     */
    @GET("/api/Maintenance/GetSubCostCenters")
        void GetSubCostCenters(@Query("pIntCostCenterID") int pIntCostCenterID,
                            Callback<List<GetSubCostCenters>> callback);

    /**
     * ToolMaintenanceInsertUpdate and ToolMaintenanceUpdate send the same body type and read the
     * same SendIssueClosedBody reply, differing only in path.
     */
    @POST("/api/ToolMaintenance/ToolMaintenanceInsertUpdate")
    void ToolMaintenanceInsertUpdate(@Body PostToolMaintenanceUpdate postToolMaintenanceUpdate,
                                     Callback<SendIssueClosedBody> callback);

    /**
     * A POST whose data is carried entirely in the query string, with no body.
     */
    @POST("/api/Maintenance/RegIdInsertUpdate")
    void RegIdInsertUpdate(@Query("pStrRegId") String pStrRegId,
                                    @Query("pIntType") int pIntType,
                                    Callback<ResponseMessage> callback);



    @POST("/api/ToolMaintenance/ToolMaintenanceUpdate")
    void ToolMaintenanceUpdate(@Body PostToolMaintenanceUpdate postToolMaintenanceUpdate,
                                     Callback<SendIssueClosedBody> callback);

    @GET("/api/ToolMaintenance/GetWorkStationsTM")
    void GetWorkStationsTM(@Query("pIntParentId") int pIntParentId,
                                     Callback<List<ToolGetWorkStationsTM>> callback);


    @GET("/api/ToolMaintenance/GetToolMaintStatusCount")
    void GetToolMaintStatusCount(Callback<List<GetToolMaintStatusCount>> callback);

    /**
     * Here the status is a string query, unlike the int status in GetMaintenanceRecords.
     */
    @GET("/api/ToolMaintenance/GetToolMaintenanceEntries")
    void GetToolMaintenanceEntries(@Query("pStrStatus") String pStrStatus,
                               Callback<List<ToolCommonResponse>> callback);


    /**
     * Date queries are named pdtFromDate and pdtToDate here but pStrFromDate and pStrToDate in
     * GetToolMaintenanceRecords, and each must match its endpoint.
     */
    @GET("/api/ToolMaintenance/GetToolMaintenanceHistory")
    void GetToolMaintenanceHistory(@Query("pdtFromDate") String pdtFromDate,
                                   @Query("pdtToDate") String pdtToDate,
                                   @Query("pStrStatus") String pStrStatus,
                                   @Query("pintToolId") int pintToolId,
                                   Callback<List<ToolCommonResponse>> callback);


    @GET("/api/ToolMaintenance/GetToolMaintenanceRecords")
    void GetToolMaintenanceRecords(@Query("pStrFromDate") String pStrFromDate,
                                   @Query("pStrToDate") String pStrToDate,
                                   @Query("pStrStatus") String pStrStatus,
                                   @Query("pintToolId") int pintToolId,
                                   Callback<List<ToolCommonResponse>> callback);

    /**
     * Calls the same endpoint with the same queries as GetToolMaintenanceRecords, but converts the
     * reply into TestModelClass.
     */
    @GET("/api/ToolMaintenance/GetToolMaintenanceRecords")
    void GetTestToolMaintenanceRecords(@Query("pStrFromDate") String pStrFromDate,
                                   @Query("pStrToDate") String pStrToDate,
                                   @Query("pStrStatus") String pStrStatus,
                                   @Query("pintToolId") int pintToolId,
                                   Callback<List<TestModelClass>> callback);


    /**
     * Returns a single ImageDetails object for one date and tool id.
     */
    @GET("/api/ToolMaintenance/GetToolMaintenanceRecord")
    void GetToolMaintenanceRecord(@Query("pDtTrnDate") String pDtTrnDate,
                                   @Query("pintToolId") int pintToolId,
                                   Callback<ImageDetails> callback);

    @GET("/api/ChieselTest/GetAssemblyLines")
    void GetAssemblyLines(@Query("pIntParentId") int pIntParentId,
                                  Callback<List<GetAssemblyLines>> callback);

    /**
     * The method name differs from the path, which is GetOutputItems. Parts are listed for the
     * given store code.
     */
    @GET("/api/ChieselTest/GetOutputItems")
    void GetPartDeatils(@Query("pStrStoreCode") String pStrStoreCode,
                          Callback<List<GetPartDeatils>> callback);

    /**
     * The reply is converted into EmptyResponse. Success or failure is still signalled through the
     * callback.
     */
    @POST("/api/ChieselTest/ChieselTestEntry")
    void ChieselTestEntry(@Body SendBodyChieselTestEntry sendBodyChieselTestEntry,
                          Callback<EmptyResponse> callback);


    @GET("/api/InvStickerPrinting/GetPrinterList")
    void GetPrinterList(Callback<List<PrinterList>> callback);

    /**
     * Takes a date string and a store code, and expects an array of GetChieselTestView.
     */
    @GET("/api/ChieselTest/GetChieselTestView")
    void GetChieselTestView(@Query("pDtDate") String pDtDate,
                            @Query("pStrStoreCode") String pStrStoreCode,
                            Callback<List<GetChieselTestView>> callback);

}
