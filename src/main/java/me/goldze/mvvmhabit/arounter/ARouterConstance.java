package me.goldze.mvvmhabit.arounter;

/**
 * Route paths for ARouter navigation. As interface fields, every constant is implicitly public
 * static final. Each value must match the path registered on its target page character for
 * character.
 */
public interface ARouterConstance {
    //主页-----MainModel 模块
    String MAIN_HOME = "/main/home";//主页

    //登录-----LoginModel 模块
    String LOGIN = "/login/main";//登录

    //遗忘手势密码----CheckGesturePwd 模块
    String Check_GESTURE_PWD = "/CheckGesturePwd/me";//遗忘手势密码

    //网页----WebView 模块
    String WEB_VIEW = "/WebView/main";//网页
    //网页----WebViewInspect 模块
    String WEB_VIEW_INSPECT = "/WebViewInspect/main";//网页
    /**
     * Despite the WebView heading above, these two use their own groups, ElectronicBilling and
     * RefuelingService.
     */
    String ELECTRONIC_BILLING = "/ElectronicBilling/main";// 电子记账
    String REFUELING_SERVICE = "/RefuelingService/main";// 加油服务

    //定位----PoiMap 模块
    String POI_MAP = "/poiMap/map";//地图选点

    //服务商网点----ChooseServiceStation 模块
    String CHOOSE_SERVICE_STATION = "/chooseServiceStation/main";//服务商网点


    //我的车队----VehicleTeamList 模块
    String VEHICLE_TEAM_LIST = "/vehicleManage/VehicleTeamList";//我的车队
    //我的车辆----MyVehicle 模块
    String CHOOSE_VEHICLE = "/vehicleManage/chooseVehicle";//我的车辆（选择车辆）
    //添加车辆----AddVehicle 模块
    String ADD_VEHICLE = "/vehicleManage/addVehicle";//添加车辆
    //我的车辆----MyVehicle 模块
    String MY_VEHICLE = "/vehicleManage/myVehicle";//我的车辆
    //绑定车队----BindVehicleTeam 模块
    String BIND_VEHICLE_TEAM = "/vehicleManage/BindVehicleTeam";//绑定车队
    //申请记录----MyVehicleApplyRecord 模块
    String MY_VEHICLE_APPLY_RECORD = "/vehicleManage/myVehicleApplyRecord";//申请记录


    //远程控制----RemoteControl 模块
    String REMOTE_CONTROL = "/RemoteControl/main";//远程控制

    //开发中----developing 模块
    String DEVELOPING = "/developing/main";//开发中

    //公告----noticeList 模块
    String NOTICE_LIST = "/NoticeList/main";//公告列表
    //公告详情----NoticeDetails 模块
    String NOTICE_DETAILS = "/NoticeDetails/main";//公告详情
    //问卷调查----Questionnaire 模块
    String QUESTIONNAIRE = "/Questionnaire/main";
    /**
     * Paths are case-sensitive. /questionnaire here and /Questionnaire in QUESTIONNAIRE are
     * different groups.
     */
    String ACTIVITY_QUESTIONNAIRE_DETAIL = "/questionnaire/detail";
    /**
     * This string is compared exactly against the page's registration, so it cannot be respelled
     * here on its own.
     */
    String ACTIVITY_QUESTIONNAIRE_SUCCESS = "/questionnaire/sucess";
    //评论点赞通知----MyMessage 模块
    String MY_MESSAGE = "/myMessage/main";
    //报警消息----AlarmMessage 模块
    String ALARM_MESSAGE = "/AlarmMessage/main";
    //报警消息详情----AlarmMessageDetail 模块
    String ALARM_MESSAGE_DETAIL = "/AlarmMessage/detail";
    //财务计算器----FinancialCalculators 模块
    String FINANCIAL_CALCULATORS = "/FinancialCalculators/main";
    //我的账号----MyAccount 模块
    String MY_ACCOUNT = "/MyAccount/main";
    //添加我的账户----MyAccountAdd 模块
    String MY_ACCOUNT_ADD = "/MyAccount/add";
    //设置手势密码----SetGesturePwd 模块
    String SET_GESTURE_PWD = "/SetGesturePwd/me";
    //车辆状态----MyVehicle 模块
    String VEHICLE_STATE = "/VehicleState/main";//车辆状态
    //车辆定位----VehicleLocation 模块
    String VEHICLE_LOCATION = "/VehicleLocation/main";//车辆定位
    //轨迹回放------TrackPlayback模块
    String TRACK_PLAYBACK = "/TrackPlayback/main";//轨迹回放
    //燃油分析----FuelAnalysis 模块
    String FUEL_ANALYSIS = "/FuelAnalysis/main";//燃油分析
    //燃油分析详情----FuelAnalysisDetail 模块
    String FUEL_ANALYSIS_DETAIL = "/FuelAnalysis/detail";//燃油分析详情
    //车辆里程----ItineraryReport 模块
    String ITINERARY_REPORT = "/ItineraryReport/main";//车辆行程

    /**
     * Its group is VehicleRankingList and it stands alone, unlike the vehicleManage pages above.
     */
    String VEHICLE_RANKING_LIST = "/VehicleRankingList/main";//车辆排名
    //车辆救援----VehicleRescue 模块
    String VEHICLE_RESCUE = "/VehicleRescue/main";//车辆救援

    /**
     * Both scan-bind pages share the sweepCode group, which is separate from sweepOneCode used by
     * SWEEP_ONE_CODE.
     */
    String SWEEP_CODE = "/sweepCode/myVehicle";//扫码绑定扫码页面
    String SWEEP_CODE_RESULT = "/sweepCode/result";//扫码绑定结果页面

    // 评论和回复
    String MESSAGE_COMMENT_AND_REPLY = "/MessageCommentAndReply/main";
    // 点赞和收藏
    String MESSAGE_LIKE_AND_COLLECT = "/MessageLikeAndCollect/main";
    // 新增关注
    String MESSAGE_New_Concerns = "/MessageNewConcerns/main";
    // 车辆检测
    String CAR_EXAMINATION = "/CarExamination/main";
    // 车辆检测 检测报告
    String PHYSICAL_EXAMINATION = "/PhysicalExamination/main";
    // 车辆检测 一键检测报告
    String ONE_KEY_PHYSICAL_EXAMINATION = "/OneKeyPhysicalExamination/main";
    // 车辆检测 车辆故障列表
    String CAR_EXAMINATION_FAULT_LIST = "/CarExamination/faultList";
    // 车辆检测 车辆故障维修
    String CAR_EXAMINATION_FAULT_REPAIR = "/CarExamination/faultRepair";

    // 留言消息审核
    String MESSAGE_BBS_EXAMINE = "/MessageBbsExamine/main";

    // 更多功能
    String MORE_FUNCTION = "/MoreFunction/main";

    // 安全驾驶
    String AI_EXCELLENT_DRIVING = "/AIExcellentDriving/main";

    // 驾驶分析
    String BEHAVIOR_ANALYSIS = "/BehaviorAnalysis/main";

    // 车型展厅
    String VEHICLE_TYPE_SHOWROOM = "/vehicleTypeShowroom/main";

    // 一机扫码
    String SWEEP_ONE_CODE = "/sweepOneCode/main";

    // 温馨示教
    String SERVICE_POLICY = "/ServicePolicy/main";

    // 考勤打卡
    String ATTENDANCE_CARD = "/attendanceCard/main";

    // 富文本web
    String RICH_TEXT_WEB_VIEW = "/RichText/main";
}
