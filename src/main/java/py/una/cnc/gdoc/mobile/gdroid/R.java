package py.una.cnc.gdoc.mobile.gdroid;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int Hotpink=0x7f020022;
        public static final int PowderBlue=0x7f02001f;
        public static final int android=0x7f020000;
        public static final int arrow=0x7f020001;
        public static final int bg1=0x7f020002;
        public static final int bg2=0x7f020003;
        public static final int black=0x7f02001a;
        public static final int brown=0x7f020021;
        public static final int cnc=0x7f020004;
        public static final int cnc_logo=0x7f020005;
        public static final int cnc_logo2=0x7f020006;
        public static final int cnc_logo_orig=0x7f020007;
        public static final int darkgrey=0x7f020023;
        public static final int doc=0x7f020008;
        public static final int error=0x7f020009;
        public static final int gdoc_logo=0x7f02000a;
        public static final int google_blue=0x7f020020;
        public static final int gradient_bg=0x7f02000b;
        public static final int gradient_bg_hover=0x7f02000c;
        public static final int green=0x7f02001b;
        public static final int grey=0x7f02001d;
        public static final int header_bg=0x7f02000d;
        public static final int history=0x7f02000e;
        public static final int ic_action_search=0x7f02000f;
        public static final int ic_launcher=0x7f020010;
        public static final int image_bg=0x7f020011;
        public static final int info=0x7f020012;
        public static final int item=0x7f020013;
        public static final int lightgrey=0x7f020024;
        public static final int list_selector=0x7f020014;
        public static final int loading=0x7f020015;
        public static final int logo=0x7f020016;
        public static final int pink=0x7f02001c;
        public static final int red=0x7f02001e;
        public static final int search=0x7f020017;
        public static final int tack=0x7f020018;
        public static final int white=0x7f020019;
    }
    public static final class id {
        public static final int action_settings=0x7f08002d;
        public static final int arrow=0x7f08002b;
        public static final int artist=0x7f080027;
        public static final int cnc_logo=0x7f080020;
        public static final int duration=0x7f080028;
        public static final int edit_cedula=0x7f080013;
        public static final int edit_nro_expediente=0x7f080014;
        public static final int error_icon=0x7f08001d;
        public static final int fecha_entrada_img=0x7f080006;
        public static final int fecha_salida_img=0x7f080009;
        public static final int gdoc_logo=0x7f08001e;
        public static final int lbl_asunto=0x7f080004;
        public static final int lbl_estado_seccion=0x7f08000c;
        public static final int lbl_fecha_entrada=0x7f080007;
        public static final int lbl_fecha_salida=0x7f08000a;
        public static final int lbl_funcionario=0x7f08000e;
        public static final int lbl_observaciones=0x7f080010;
        public static final int lbl_seccion=0x7f080001;
        public static final int listView=0x7f080021;
        public static final int list_expediente_actividades=0x7f08001a;
        public static final int list_expediente_info=0x7f080017;
        public static final int list_image=0x7f080025;
        public static final int list_item_descrip=0x7f080023;
        public static final int list_item_image=0x7f080000;
        public static final int list_item_title=0x7f080022;
        public static final int loading=0x7f080029;
        public static final int loading_expactividades=0x7f08001b;
        public static final int loading_expinfo=0x7f080018;
        public static final int menu_settings=0x7f08002c;
        public static final int spinner_institucion=0x7f080012;
        public static final int spinner_situacion_exp=0x7f080015;
        public static final int subtitle=0x7f08002a;
        public static final int tab1=0x7f080016;
        public static final int tab2=0x7f080019;
        public static final int text_asunto=0x7f080005;
        public static final int text_error_message=0x7f08001c;
        public static final int text_estado_seccion=0x7f08000d;
        public static final int text_fecha_entrada=0x7f080008;
        public static final int text_fecha_salida=0x7f08000b;
        public static final int text_funcionario=0x7f08000f;
        public static final int text_nro_actividad=0x7f080002;
        public static final int text_observaciones=0x7f080011;
        public static final int text_seccion=0x7f080003;
        public static final int textview_main_title=0x7f08001f;
        public static final int thumbnail=0x7f080024;
        public static final int title=0x7f080026;
    }
    public static final class layout {
        public static final int actividad_exp_item=0x7f030000;
        public static final int activity_busqueda=0x7f030001;
        public static final int activity_display_message=0x7f030002;
        public static final int activity_expediente_info=0x7f030003;
        public static final int error=0x7f030004;
        public static final int header=0x7f030005;
        public static final int list=0x7f030006;
        public static final int list_item=0x7f030007;
        public static final int list_row=0x7f030008;
        public static final int loading=0x7f030009;
        public static final int row=0x7f03000a;
    }
    public static final class menu {
        public static final int activity_busqueda=0x7f070000;
        public static final int activity_busqueda_exp_param=0x7f070001;
        public static final int activity_custom_list=0x7f070002;
        public static final int activity_display_message=0x7f070003;
        public static final int activity_expediente_info2=0x7f070004;
        public static final int activity_institucion_list=0x7f070005;
        public static final int activity_main=0x7f070006;
        public static final int activity_show_expediente_info=0x7f070007;
        public static final int customized_list_view=0x7f070008;
    }
    public static final class string {
        public static final int action_settings=0x7f05002d;
        public static final int app_name=0x7f050000;
        public static final int button_buscar=0x7f050014;
        public static final int button_send=0x7f050005;
        public static final int cedula=0x7f050019;
        public static final int detalle_expediente=0x7f05001c;
        public static final int detalle_solicitud=0x7f05001d;
        public static final int edit_buscar_expediente=0x7f050012;
        public static final int edit_cedula=0x7f050015;
        public static final int edit_message=0x7f050004;
        public static final int edit_nro_expediente=0x7f050016;
        public static final int edit_seleccione_institucion=0x7f050010;
        public static final int expediente_actividades=0x7f05001f;
        public static final int gestion_doc=0x7f05000d;
        public static final int hello_world=0x7f050001;
        public static final int historial_expediente=0x7f05001e;
        public static final int image_logo=0x7f050013;
        public static final int img_descrip=0x7f050009;
        public static final int institucion=0x7f05000e;
        public static final int list_item_image=0x7f05000a;
        public static final int loading=0x7f05000b;
        public static final int lbl_seccion=0x7f050021;
        public static final int lbl_asunto=0x7f050022;
        public static final int lbl_fecha_entrada=0x7f050023;
        public static final int lbl_fecha_salida=0x7f050024;
        public static final int lbl_estado_seccion=0x7f050025;
        public static final int lbl_funcionario=0x7f050026;
        public static final int lbl_observaciones=0x7f050027;
        public static final int main_title=0x7f05000f;
        public static final int menu_settings=0x7f050002;
        public static final int nroexp=0x7f05001a;
        public static final int select_Category=0x7f050028;
        public static final int title_activity_busqueda=0x7f05000c;
        public static final int title_activity_display_message=0x7f050006;
        public static final int title_activity_institucion_list=0x7f050007;
        public static final int title_activity_error=0x7f050008;
        public static final int title_activity_main=0x7f050003;
        public static final int spinner_institucion=0x7f050011;
        public static final int spinner_situacion_exp=0x7f050018;
        public static final int textview_situacion_expediente=0x7f050017;
        public static final int title_activity_custom_list=0x7f050029;
        public static final int title_activity_show_expediente_info=0x7f05002a;
        public static final int title_activity_expediente_info=0x7f05002b;
        public static final int title_activity_customized_list_view=0x7f05002c;
        public static final int spinner_expediente_info=0x7f050020;
        public static final int title_activity_expediente_list=0x7f05001b;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
    }
}
