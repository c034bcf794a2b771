/*
 * Holds a language tag of the RFC 4646 kind as one stored string and derives every part and every
 * ISO code from it on demand. The constructor trims the input, turns underscores into hyphens,
 * lowercases it, checks it against langtag and then replaces it with the text getRFC4646Tag
 * rebuilds from the language, script, region, variant and extension getters, each of which re-runs
 * a regular expression on the stored tag. ISO 639 lookups scan the static ISO639Codes table and
 * fall back to the JDK's language list, which is fetched once into a static cache under a lock.
 * Locale conversion, country codes, equality, hashing, ordering and externalization all work from
 * the same tag field.
 */
package com.apple.jingle.locale;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Ordering, equality and hashing all use the normalized tag string, so instances built from
 * "EN_us" and "en-US" sort together and compare equal.
 */
public class RFC4646Language implements Comparable<LocaleCode>, LocaleCode
{
	/**
	 * Accepts any code the lookup can resolve, including two-letter and bibliographic codes, not
	 * only three-letter ones. The constructor then shortens a terminology code to its two-letter
	 * form: "deu" becomes "de", while "ger" stays "ger" because German's terminology code is
	 * "deu". A null or unknown code throws, with the code quoted in the message.
	 */
	public static RFC4646Language fromISO3LanguageCode(String iso3Code) throws RFC4646LanguageTagParseException
	{
		ISO639Code code = RFC4646Language.iso639CodeForRFC4646Language(iso3Code);
		if(code!=null)
		{
			return new RFC4646Language(iso3Code);
		}
		else
		{
			throw new RFC4646LanguageTagParseException("Invalid ISO639 language code: '" + iso3Code + "'");
		}
	}
	
	/**
	 * Parses the other code's tag afresh, so the result follows this class's normalization however
	 * the source was built; a null code throws NullPointerException.
	 */
	public static RFC4646Language fromLocaleCode(LocaleCode code) throws RFC4646LanguageTagParseException
	{
		return new RFC4646Language(code.getRFC4646Tag());
	}

	/**
	 * Locale.toString joins language, country and variant with underscores, such as "en_US", which
	 * the constructor turns into "en-us" and then rebuilds as "en-US".
	 */
	public static RFC4646Language fromLocale(java.util.Locale locale) throws RFC4646LanguageTagParseException
	{
		return new RFC4646Language(locale.toString());
	}

	/**
	 * Plain String comparison of the two normalized tags, so it is case-sensitive and
	 * lexicographic: "de" sorts before "en-US", and "en" before "en-US" because it is a prefix of
	 * it.
	 */
	public int compareTo(LocaleCode other)
	{
		return this.getRFC4646Tag().compareTo(other.getRFC4646Tag());
	}
	
	/**
	 * Null when the language has no table row or its row has no two-letter code, as for "ace".
	 */
	public String getISO2Language()
	{
		return getISO6392Language2A();
	}
	
	/**
	 * Returns the rebuilt tag rather than the field, so the text is the same as getName and
	 * getRFC4646Tag give.
	 */
	public String toString()
	{
		return getRFC4646Tag();
	}
	
	/**
	 * The only per-instance state; every getter parses it again on each call, so nothing else
	 * needs updating when it changes. The constructor leaves it lowercase apart from an uppercased
	 * region, setName rebuilds it without the langtag check, and readExternal stores it exactly as
	 * read.
	 */
	protected String tag=null;
	
	/**
	 * One row of the language table: a bibliographic three-letter code, a terminology three-letter
	 * code, an optional two-letter code and an English description. The two three-letter codes
	 * differ only for some languages, such as "ger" and "deu" for German.
	 */
	static public class ISO639Code
	{
		private String alpha3BCode;
		private String alpha3TCode;
		private String alpha2Code;
		private String description;
		
		/**
		 * Codes are lowercased here so matches can compare them with a lowercased argument using
		 * plain equals; a null code stays null and the description is kept as given.
		 */
		ISO639Code(String code3B, String code3T, String code2, String description)
		{
			if (code3B!=null) {
				alpha3BCode=code3B.toLowerCase();
			}
			if (code3T!=null) {
				alpha3TCode=code3T.toLowerCase();
			}
			if (code2!=null) {
				alpha2Code=code2.toLowerCase();
			}
			this.description=description;
		}
		
		public String getAlpha3BCode()
		{
			return alpha3BCode;
		}
		public String getAlpha3TCode()
		{
			return alpha3TCode;
		}
		public String getAlpha2Code()
		{
			return alpha2Code;
		}
		public String getDescription()
		{
			return description;
		}
		
		/**
		 * Lowercases the argument, then tries the three codes in turn; a row without a two-letter
		 * code holds null there, and equals against null is false, so that slot matches nothing.
		 * "GER", "deu" and "DE" all match the German row. A null argument throws
		 * NullPointerException.
		 */
		public boolean matches(String string)
		{
			string=string.toLowerCase();
			if (string.equals(getAlpha3BCode()) || string.equals(getAlpha3TCode()) || string.equals(getAlpha2Code())) {
				return true;
			}
			
			return false;
		}
	}
	
	/**
	 * Searched by a linear scan in iso639CodeForRFC4646Language and again in its fallback pass,
	 * where the first row whose matches accepts the code is returned. Rows are listed by
	 * bibliographic code, but the scan does not rely on that order.
	 */
	public final static ISO639Code ISO639Codes[] =
	{
			new ISO639Code("aar","aar","aa","Afar"),
			new ISO639Code("abk","abk","ab","Abkhazian"),
			new ISO639Code("ace","ace",null,"Achinese"),
			new ISO639Code("ach","ach",null,"Acoli"),
			new ISO639Code("ada","ada",null,"Adangme"),
			new ISO639Code("ady","ady",null,"Adyghe; Adygei"),
			new ISO639Code("afa","afa",null,"Afro-Asiatic (Other)"),
			new ISO639Code("afh","afh",null,"Afrihili"),
			new ISO639Code("afr","afr","af","Afrikaans"),
			new ISO639Code("ain","ain",null,"Ainu"),
			new ISO639Code("aka","aka","ak","Akan"),
			new ISO639Code("akk","akk",null,"Akkadian"),
			new ISO639Code("alb","sqi","sq","Albanian"),
			new ISO639Code("ale","ale",null,"Aleut"),
			new ISO639Code("alg","alg",null,"Algonquian languages"),
			new ISO639Code("alt","alt",null,"Southern Altai"),
			new ISO639Code("amh","amh","am","Amharic"),
			new ISO639Code("ang","ang",null,"English, Old (ca.450-1100)"),
			new ISO639Code("anp","anp",null,"Angika"),
			new ISO639Code("apa","apa",null,"Apache languages"),
			new ISO639Code("ara","ara","ar","Arabic"),
			new ISO639Code("arc","arc",null,"Official Aramaic (700-300 BCE); Imperial Aramaic (700-300 BCE)"),
			new ISO639Code("arg","arg","an","Aragonese"),
			new ISO639Code("arm","hye","hy","Armenian"),
			new ISO639Code("arn","arn",null,"Mapudungun; Mapuche"),
			new ISO639Code("arp","arp",null,"Arapaho"),
			new ISO639Code("art","art",null,"Artificial (Other)"),
			new ISO639Code("arw","arw",null,"Arawak"),
			new ISO639Code("asm","asm","as","Assamese"),
			new ISO639Code("ast","ast",null,"Asturian; Bable; Leonese; Asturleonese"),
			new ISO639Code("ath","ath",null,"Athapascan languages"),
			new ISO639Code("aus","aus",null,"Australian languages"),
			new ISO639Code("ava","ava","av","Avaric"),
			new ISO639Code("ave","ave","ae","Avestan"),
			new ISO639Code("awa","awa",null,"Awadhi"),
			new ISO639Code("aym","aym","ay","Aymara"),
			new ISO639Code("aze","aze","az","Azerbaijani"),
			new ISO639Code("bad","bad",null,"Banda languages"),
			new ISO639Code("bai","bai",null,"Bamileke languages"),
			new ISO639Code("bak","bak","ba","Bashkir"),
			new ISO639Code("bal","bal",null,"Baluchi"),
			new ISO639Code("bam","bam","bm","Bambara"),
			new ISO639Code("ban","ban",null,"Balinese"),
			new ISO639Code("baq","eus","eu","Basque"),
			new ISO639Code("bas","bas",null,"Basa"),
			new ISO639Code("bat","bat",null,"Baltic (Other)"),
			new ISO639Code("bej","bej",null,"Beja; Bedawiyet"),
			new ISO639Code("bel","bel","be","Belarusian"),
			new ISO639Code("bem","bem",null,"Bemba"),
			new ISO639Code("ben","ben","bn","Bengali"),
			new ISO639Code("ber","ber",null,"Berber (Other)"),
			new ISO639Code("bho","bho",null,"Bhojpuri"),
			new ISO639Code("bih","bih","bh","Bihari"),
			new ISO639Code("bik","bik",null,"Bikol"),
			new ISO639Code("bin","bin",null,"Bini; Edo"),
			new ISO639Code("bis","bis","bi","Bislama"),
			new ISO639Code("bla","bla",null,"Siksika"),
			new ISO639Code("bnt","bnt",null,"Bantu (Other)"),
			new ISO639Code("bos","bos","bs","Bosnian"),
			new ISO639Code("bra","bra",null,"Braj"),
			new ISO639Code("bre","bre","br","Breton"),
			new ISO639Code("btk","btk",null,"Batak languages"),
			new ISO639Code("bua","bua",null,"Buriat"),
			new ISO639Code("bug","bug",null,"Buginese"),
			new ISO639Code("bul","bul","bg","Bulgarian"),
			new ISO639Code("bur","mya","my","Burmese"),
			new ISO639Code("byn","byn",null,"Blin; Bilin"),
			new ISO639Code("cad","cad",null,"Caddo"),
			new ISO639Code("cai","cai",null,"Central American Indian (Other)"),
			new ISO639Code("car","car",null,"Galibi Carib"),
			new ISO639Code("cat","cat","ca","Catalan; Valencian"),
			new ISO639Code("cau","cau",null,"Caucasian (Other)"),
			new ISO639Code("ceb","ceb",null,"Cebuano"),
			new ISO639Code("cel","cel",null,"Celtic (Other)"),
			new ISO639Code("cha","cha","ch","Chamorro"),
			new ISO639Code("chb","chb",null,"Chibcha"),
			new ISO639Code("che","che","ce","Chechen"),
			new ISO639Code("chg","chg",null,"Chagatai"),
			new ISO639Code("chi","zho","zh","Chinese"),
			new ISO639Code("chk","chk",null,"Chuukese"),
			new ISO639Code("chm","chm",null,"Mari"),
			new ISO639Code("chn","chn",null,"Chinook jargon"),
			new ISO639Code("cho","cho",null,"Choctaw"),
			new ISO639Code("chp","chp",null,"Chipewyan; Dene Suline"),
			new ISO639Code("chr","chr",null,"Cherokee"),
			new ISO639Code("chu","chu","cu","Church Slavic; Old Slavonic; Church Slavonic; Old Bulgarian; Old Church Slavonic"),
			new ISO639Code("chv","chv","cv","Chuvash"),
			new ISO639Code("chy","chy",null,"Cheyenne"),
			new ISO639Code("cmc","cmc",null,"Chamic languages"),
			new ISO639Code("cop","cop",null,"Coptic"),
			new ISO639Code("cor","cor","kw","Cornish"),
			new ISO639Code("cos","cos","co","Corsican"),
			new ISO639Code("cpe","cpe",null,"Creoles and pidgins, English based (Other)"),
			new ISO639Code("cpf","cpf",null,"Creoles and pidgins, French-based (Other)"),
			new ISO639Code("cpp","cpp",null,"Creoles and pidgins, Portuguese-based (Other)"),
			new ISO639Code("cre","cre","cr","Cree"),
			new ISO639Code("crh","crh",null,"Crimean Tatar; Crimean Turkish"),
			new ISO639Code("crp","crp",null,"Creoles and pidgins (Other)"),
			new ISO639Code("csb","csb",null,"Kashubian"),
			new ISO639Code("cus","cus",null,"Cushitic (Other)"),
			new ISO639Code("cze","ces","cs","Czech"),
			new ISO639Code("dak","dak",null,"Dakota"),
			new ISO639Code("dan","dan","da","Danish"),
			new ISO639Code("dar","dar",null,"Dargwa"),
			new ISO639Code("day","day",null,"Land Dayak languages"),
			new ISO639Code("del","del",null,"Delaware"),
			new ISO639Code("den","den",null,"Slave (Athapascan)"),
			new ISO639Code("dgr","dgr",null,"Dogrib"),
			new ISO639Code("din","din",null,"Dinka"),
			new ISO639Code("div","div","dv","Divehi; Dhivehi; Maldivian"),
			new ISO639Code("doi","doi",null,"Dogri"),
			new ISO639Code("dra","dra",null,"Dravidian (Other)"),
			new ISO639Code("dsb","dsb",null,"Lower Sorbian"),
			new ISO639Code("dua","dua",null,"Duala"),
			new ISO639Code("dum","dum",null,"Dutch, Middle (ca.1050-1350)"),
			new ISO639Code("dut","nld","nl","Dutch; Flemish"),
			new ISO639Code("dyu","dyu",null,"Dyula"),
			new ISO639Code("dzo","dzo","dz","Dzongkha"),
			new ISO639Code("efi","efi",null,"Efik"),
			new ISO639Code("egy","egy",null,"Egyptian (Ancient)"),
			new ISO639Code("eka","eka",null,"Ekajuk"),
			new ISO639Code("elx","elx",null,"Elamite"),
			new ISO639Code("eng","eng","en","English"),
			new ISO639Code("enm","enm",null,"English, Middle (1100-1500)"),
			new ISO639Code("epo","epo","eo","Esperanto"),
			new ISO639Code("est","est","et","Estonian"),
			new ISO639Code("ewe","ewe","ee","Ewe"),
			new ISO639Code("ewo","ewo",null,"Ewondo"),
			new ISO639Code("fan","fan",null,"Fang"),
			new ISO639Code("fao","fao","fo","Faroese"),
			new ISO639Code("fat","fat",null,"Fanti"),
			new ISO639Code("fij","fij","fj","Fijian"),
			new ISO639Code("fil","fil",null,"Filipino; Pilipino"),
			new ISO639Code("fin","fin","fi","Finnish"),
			new ISO639Code("fiu","fiu",null,"Finno-Ugrian (Other)"),
			new ISO639Code("fon","fon",null,"Fon"),
			new ISO639Code("fre","fra","fr","French"),
			new ISO639Code("frm","frm",null,"French, Middle (ca.1400-1600)"),
			new ISO639Code("fro","fro",null,"French, Old (842-ca.1400)"),
			new ISO639Code("frr","frr",null,"Northern Frisian"),
			new ISO639Code("frs","frs",null,"Eastern Frisian"),
			new ISO639Code("fry","fry","fy","Western Frisian"),
			new ISO639Code("ful","ful","ff","Fulah"),
			new ISO639Code("fur","fur",null,"Friulian"),
			new ISO639Code("gaa","gaa",null,"Ga"),
			new ISO639Code("gay","gay",null,"Gayo"),
			new ISO639Code("gba","gba",null,"Gbaya"),
			new ISO639Code("gem","gem",null,"Germanic (Other)"),
			new ISO639Code("geo","kat","ka","Georgian"),
			new ISO639Code("ger","deu","de","German"),
			new ISO639Code("gez","gez",null,"Geez"),
			new ISO639Code("gil","gil",null,"Gilbertese"),
			new ISO639Code("gla","gla","gd","Gaelic; Scottish Gaelic"),
			new ISO639Code("gle","gle","ga","Irish"),
			new ISO639Code("glg","glg","gl","Galician"),
			new ISO639Code("glv","glv","gv","Manx"),
			new ISO639Code("gmh","gmh",null,"German, Middle High (ca.1050-1500)"),
			new ISO639Code("goh","goh",null,"German, Old High (ca.750-1050)"),
			new ISO639Code("gon","gon",null,"Gondi"),
			new ISO639Code("gor","gor",null,"Gorontalo"),
			new ISO639Code("got","got",null,"Gothic"),
			new ISO639Code("grb","grb",null,"Grebo"),
			new ISO639Code("grc","grc",null,"Greek, Ancient (to 1453)"),
			new ISO639Code("gre","ell","el","Greek, Modern (1453-)"),
			new ISO639Code("grn","grn","gn","Guarani"),
			new ISO639Code("gsw","gsw",null,"Swiss German; Alemannic; Alsatian"),
			new ISO639Code("guj","guj","gu","Gujarati"),
			new ISO639Code("gwi","gwi",null,"Gwich'in"),
			new ISO639Code("hai","hai",null,"Haida"),
			new ISO639Code("hat","hat","ht","Haitian; Haitian Creole"),
			new ISO639Code("hau","hau","ha","Hausa"),
			new ISO639Code("haw","haw",null,"Hawaiian"),
			new ISO639Code("heb","heb","he","Hebrew"),
			new ISO639Code("her","her","hz","Herero"),
			new ISO639Code("hil","hil",null,"Hiligaynon"),
			new ISO639Code("him","him",null,"Himachali"),
			new ISO639Code("hin","hin","hi","Hindi"),
			new ISO639Code("hit","hit",null,"Hittite"),
			new ISO639Code("hmn","hmn",null,"Hmong"),
			new ISO639Code("hmo","hmo","ho","Hiri Motu"),
			new ISO639Code("hsb","hsb",null,"Upper Sorbian"),
			new ISO639Code("hun","hun","hu","Hungarian"),
			new ISO639Code("hup","hup",null,"Hupa"),
			new ISO639Code("iba","iba",null,"Iban"),
			new ISO639Code("ibo","ibo","ig","Igbo"),
			new ISO639Code("ice","isl","is","Icelandic"),
			new ISO639Code("ido","ido","io","Ido"),
			new ISO639Code("iii","iii","ii","Sichuan Yi; Nuosu"),
			new ISO639Code("ijo","ijo",null,"Ijo languages"),
			new ISO639Code("iku","iku","iu","Inuktitut"),
			new ISO639Code("ile","ile","ie","Interlingue; Occidental"),
			new ISO639Code("ilo","ilo",null,"Iloko"),
			new ISO639Code("ina","ina","ia","Interlingua (International Auxiliary Language Association)"),
			new ISO639Code("inc","inc",null,"Indic (Other)"),
			new ISO639Code("ind","ind","id","Indonesian"),
			new ISO639Code("ine","ine",null,"Indo-European (Other)"),
			new ISO639Code("inh","inh",null,"Ingush"),
			new ISO639Code("ipk","ipk","ik","Inupiaq"),
			new ISO639Code("ira","ira",null,"Iranian (Other)"),
			new ISO639Code("iro","iro",null,"Iroquoian languages"),
			new ISO639Code("ita","ita","it","Italian"),
			new ISO639Code("jav","jav","jv","Javanese"),
			new ISO639Code("jbo","jbo",null,"Lojban"),
			new ISO639Code("jpn","jpn","ja","Japanese"),
			new ISO639Code("jpr","jpr",null,"Judeo-Persian"),
			new ISO639Code("jrb","jrb",null,"Judeo-Arabic"),
			new ISO639Code("kaa","kaa",null,"Kara-Kalpak"),
			new ISO639Code("kab","kab",null,"Kabyle"),
			new ISO639Code("kac","kac",null,"Kachin; Jingpho"),
			new ISO639Code("kal","kal","kl","Kalaallisut; Greenlandic"),
			new ISO639Code("kam","kam",null,"Kamba"),
			new ISO639Code("kan","kan","kn","Kannada"),
			new ISO639Code("kar","kar",null,"Karen languages"),
			new ISO639Code("kas","kas","ks","Kashmiri"),
			new ISO639Code("kau","kau","kr","Kanuri"),
			new ISO639Code("kaw","kaw",null,"Kawi"),
			new ISO639Code("kaz","kaz","kk","Kazakh"),
			new ISO639Code("kbd","kbd",null,"Kabardian"),
			new ISO639Code("kha","kha",null,"Khasi"),
			new ISO639Code("khi","khi",null,"Khoisan (Other)"),
			new ISO639Code("khm","khm","km","Central Khmer"),
			new ISO639Code("kho","kho",null,"Khotanese"),
			new ISO639Code("kik","kik","ki","Kikuyu; Gikuyu"),
			new ISO639Code("kin","kin","rw","Kinyarwanda"),
			new ISO639Code("kir","kir","ky","Kirghiz; Kyrgyz"),
			new ISO639Code("kmb","kmb",null,"Kimbundu"),
			new ISO639Code("kok","kok",null,"Konkani"),
			new ISO639Code("kom","kom","kv","Komi"),
			new ISO639Code("kon","kon","kg","Kongo"),
			new ISO639Code("kor","kor","ko","Korean"),
			new ISO639Code("kos","kos",null,"Kosraean"),
			new ISO639Code("kpe","kpe",null,"Kpelle"),
			new ISO639Code("krc","krc",null,"Karachay-Balkar"),
			new ISO639Code("krl","krl",null,"Karelian"),
			new ISO639Code("kro","kro",null,"Kru languages"),
			new ISO639Code("kru","kru",null,"Kurukh"),
			new ISO639Code("kua","kua","kj","Kuanyama; Kwanyama"),
			new ISO639Code("kum","kum",null,"Kumyk"),
			new ISO639Code("kur","kur","ku","Kurdish"),
			new ISO639Code("kut","kut",null,"Kutenai"),
			new ISO639Code("lad","lad",null,"Ladino"),
			new ISO639Code("lah","lah",null,"Lahnda"),
			new ISO639Code("lam","lam",null,"Lamba"),
			new ISO639Code("lao","lao","lo","Lao"),
			new ISO639Code("lat","lat","la","Latin"),
			new ISO639Code("lav","lav","lv","Latvian"),
			new ISO639Code("lez","lez",null,"Lezghian"),
			new ISO639Code("lim","lim","li","Limburgan; Limburger; Limburgish"),
			new ISO639Code("lin","lin","ln","Lingala"),
			new ISO639Code("lit","lit","lt","Lithuanian"),
			new ISO639Code("lol","lol",null,"Mongo"),
			new ISO639Code("loz","loz",null,"Lozi"),
			new ISO639Code("ltz","ltz","lb","Luxembourgish; Letzeburgesch"),
			new ISO639Code("lua","lua",null,"Luba-Lulua"),
			new ISO639Code("lub","lub","lu","Luba-Katanga"),
			new ISO639Code("lug","lug","lg","Ganda"),
			new ISO639Code("lui","lui",null,"Luiseno"),
			new ISO639Code("lun","lun",null,"Lunda"),
			new ISO639Code("luo","luo",null,"Luo (Kenya and Tanzania)"),
			new ISO639Code("lus","lus",null,"Lushai"),
			new ISO639Code("mac","mkd","mk","Macedonian"),
			new ISO639Code("mad","mad",null,"Madurese"),
			new ISO639Code("mag","mag",null,"Magahi"),
			new ISO639Code("mah","mah","mh","Marshallese"),
			new ISO639Code("mai","mai",null,"Maithili"),
			new ISO639Code("mak","mak",null,"Makasar"),
			new ISO639Code("mal","mal","ml","Malayalam"),
			new ISO639Code("man","man",null,"Mandingo"),
			new ISO639Code("mao","mri","mi","Maori"),
			new ISO639Code("map","map",null,"Austronesian (Other)"),
			new ISO639Code("mar","mar","mr","Marathi"),
			new ISO639Code("mas","mas",null,"Masai"),
			new ISO639Code("may","msa","ms","Malay"),
			new ISO639Code("mdf","mdf",null,"Moksha"),
			new ISO639Code("mdr","mdr",null,"Mandar"),
			new ISO639Code("men","men",null,"Mende"),
			new ISO639Code("mga","mga",null,"Irish, Middle (900-1200)"),
			new ISO639Code("mic","mic",null,"Mi'kmaq; Micmac"),
			new ISO639Code("min","min",null,"Minangkabau"),
			new ISO639Code("mis","mis",null,"Uncoded languages"),
			new ISO639Code("mkh","mkh",null,"Mon-Khmer (Other)"),
			new ISO639Code("mlg","mlg","mg","Malagasy"),
			new ISO639Code("mlt","mlt","mt","Maltese"),
			new ISO639Code("mnc","mnc",null,"Manchu"),
			new ISO639Code("mni","mni",null,"Manipuri"),
			new ISO639Code("mno","mno",null,"Manobo languages"),
			new ISO639Code("moh","moh",null,"Mohawk"),
			new ISO639Code("mol","mol","mo","Moldavian"),
			new ISO639Code("mon","mon","mn","Mongolian"),
			new ISO639Code("mos","mos",null,"Mossi"),
			new ISO639Code("mul","mul",null,"Multiple languages"),
			new ISO639Code("mun","mun",null,"Munda languages"),
			new ISO639Code("mus","mus",null,"Creek"),
			new ISO639Code("mwl","mwl",null,"Mirandese"),
			new ISO639Code("mwr","mwr",null,"Marwari"),
			new ISO639Code("myn","myn",null,"Mayan languages"),
			new ISO639Code("myv","myv",null,"Erzya"),
			new ISO639Code("nah","nah",null,"Nahuatl languages"),
			new ISO639Code("nai","nai",null,"North American Indian"),
			new ISO639Code("nap","nap",null,"Neapolitan"),
			new ISO639Code("nau","nau","na","Nauru"),
			new ISO639Code("nav","nav","nv","Navajo; Navaho"),
			new ISO639Code("nbl","nbl","nr","Ndebele, South; South Ndebele"),
			new ISO639Code("nde","nde","nd","Ndebele, North; North Ndebele"),
			new ISO639Code("ndo","ndo","ng","Ndonga"),
			new ISO639Code("nds","nds",null,"Low German; Low Saxon; German, Low; Saxon, Low"),
			new ISO639Code("nep","nep","ne","Nepali"),
			new ISO639Code("new","new",null,"Nepal Bhasa; Newari"),
			new ISO639Code("nia","nia",null,"Nias"),
			new ISO639Code("nic","nic",null,"Niger-Kordofanian (Other)"),
			new ISO639Code("niu","niu",null,"Niuean"),
			new ISO639Code("nno","nno","nn","Norwegian Nynorsk; Nynorsk, Norwegian"),
			new ISO639Code("nob","nob","nb","Bokm\u00c2l, Norwegian; Norwegian Bokm\u00c2l"),
			new ISO639Code("nog","nog",null,"Nogai"),
			new ISO639Code("non","non",null,"Norse, Old"),
			new ISO639Code("nor","nor","no","Norwegian"),
			new ISO639Code("nqo","nqo",null,"N'Ko"),
			new ISO639Code("nso","nso",null,"Pedi; Sepedi; Northern Sotho"),
			new ISO639Code("nub","nub",null,"Nubian languages"),
			new ISO639Code("nwc","nwc",null,"Classical Newari; Old Newari; Classical Nepal Bhasa"),
			new ISO639Code("nya","nya","ny","Chichewa; Chewa; Nyanja"),
			new ISO639Code("nym","nym",null,"Nyamwezi"),
			new ISO639Code("nyn","nyn",null,"Nyankole"),
			new ISO639Code("nyo","nyo",null,"Nyoro"),
			new ISO639Code("nzi","nzi",null,"Nzima"),
			new ISO639Code("oci","oci","oc","Occitan (post 1500); Proven\u00c1al"),
			new ISO639Code("oji","oji","oj","Ojibwa"),
			new ISO639Code("ori","ori","or","Oriya"),
			new ISO639Code("orm","orm","om","Oromo"),
			new ISO639Code("osa","osa",null,"Osage"),
			new ISO639Code("oss","oss","os","Ossetian; Ossetic"),
			new ISO639Code("ota","ota",null,"Turkish, Ottoman (1500-1928)"),
			new ISO639Code("oto","oto",null,"Otomian languages"),
			new ISO639Code("paa","paa",null,"Papuan (Other)"),
			new ISO639Code("pag","pag",null,"Pangasinan"),
			new ISO639Code("pal","pal",null,"Pahlavi"),
			new ISO639Code("pam","pam",null,"Pampanga; Kapampangan"),
			new ISO639Code("pan","pan","pa","Panjabi; Punjabi"),
			new ISO639Code("pap","pap",null,"Papiamento"),
			new ISO639Code("pau","pau",null,"Palauan"),
			new ISO639Code("peo","peo",null,"Persian, Old (ca.600-400 B.C.)"),
			new ISO639Code("per","fas","fa","Persian"),
			new ISO639Code("phi","phi",null,"Philippine (Other)"),
			new ISO639Code("phn","phn",null,"Phoenician"),
			new ISO639Code("pli","pli","pi","Pali"),
			new ISO639Code("pol","pol","pl","Polish"),
			new ISO639Code("pon","pon",null,"Pohnpeian"),
			new ISO639Code("por","por","pt","Portuguese"),
			new ISO639Code("pra","pra",null,"Prakrit languages"),
			new ISO639Code("pro","pro",null,"Proven\u00c1al, Old (to 1500)"),
			new ISO639Code("pus","pus","ps","Pushto; Pashto"),
			new ISO639Code("que","que","qu","Quechua"),
			new ISO639Code("raj","raj",null,"Rajasthani"),
			new ISO639Code("rap","rap",null,"Rapanui"),
			new ISO639Code("rar","rar",null,"Rarotongan; Cook Islands Maori"),
			new ISO639Code("roa","roa",null,"Romance (Other)"),
			new ISO639Code("roh","roh","rm","Romansh"),
			new ISO639Code("rom","rom",null,"Romany"),
			new ISO639Code("rum","ron","ro","Romanian"),
			new ISO639Code("run","run","rn","Rundi"),
			new ISO639Code("rup","rup",null,"Aromanian; Arumanian; Macedo-Romanian"),
			new ISO639Code("rus","rus","ru","Russian"),
			new ISO639Code("sad","sad",null,"Sandawe"),
			new ISO639Code("sag","sag","sg","Sango"),
			new ISO639Code("sah","sah",null,"Yakut"),
			new ISO639Code("sai","sai",null,"South American Indian (Other)"),
			new ISO639Code("sal","sal",null,"Salishan languages"),
			new ISO639Code("sam","sam",null,"Samaritan Aramaic"),
			new ISO639Code("san","san","sa","Sanskrit"),
			new ISO639Code("sas","sas",null,"Sasak"),
			new ISO639Code("sat","sat",null,"Santali"),
			new ISO639Code("scc","srp","sr","Serbian"),
			new ISO639Code("scn","scn",null,"Sicilian"),
			new ISO639Code("sco","sco",null,"Scots"),
			new ISO639Code("scr","hrv","hr","Croatian"),
			new ISO639Code("sel","sel",null,"Selkup"),
			new ISO639Code("sem","sem",null,"Semitic (Other)"),
			new ISO639Code("sga","sga",null,"Irish, Old (to 900)"),
			new ISO639Code("sgn","sgn",null,"Sign Languages"),
			new ISO639Code("shn","shn",null,"Shan"),
			new ISO639Code("sid","sid",null,"Sidamo"),
			new ISO639Code("sin","sin","si","Sinhala; Sinhalese"),
			new ISO639Code("sio","sio",null,"Siouan languages"),
			new ISO639Code("sit","sit",null,"Sino-Tibetan (Other)"),
			new ISO639Code("sla","sla",null,"Slavic (Other)"),
			new ISO639Code("slo","slk","sk","Slovak"),
			new ISO639Code("slv","slv","sl","Slovenian"),
			new ISO639Code("sma","sma",null,"Southern Sami"),
			new ISO639Code("sme","sme","se","Northern Sami"),
			new ISO639Code("smi","smi",null,"Sami languages (Other)"),
			new ISO639Code("smj","smj",null,"Lule Sami"),
			new ISO639Code("smn","smn",null,"Inari Sami"),
			new ISO639Code("smo","smo","sm","Samoan"),
			new ISO639Code("sms","sms",null,"Skolt Sami"),
			new ISO639Code("sna","sna","sn","Shona"),
			new ISO639Code("snd","snd","sd","Sindhi"),
			new ISO639Code("snk","snk",null,"Soninke"),
			new ISO639Code("sog","sog",null,"Sogdian"),
			new ISO639Code("som","som","so","Somali"),
			new ISO639Code("son","son",null,"Songhai languages"),
			new ISO639Code("sot","sot","st","Sotho, Southern"),
			new ISO639Code("spa","spa","es","Spanish; Castilian"),
			new ISO639Code("srd","srd","sc","Sardinian"),
			new ISO639Code("srn","srn",null,"Sranan Tongo"),
			new ISO639Code("srr","srr",null,"Serer"),
			new ISO639Code("ssa","ssa",null,"Nilo-Saharan (Other)"),
			new ISO639Code("ssw","ssw","ss","Swati"),
			new ISO639Code("suk","suk",null,"Sukuma"),
			new ISO639Code("sun","sun","su","Sundanese"),
			new ISO639Code("sus","sus",null,"Susu"),
			new ISO639Code("sux","sux",null,"Sumerian"),
			new ISO639Code("swa","swa","sw","Swahili"),
			new ISO639Code("swe","swe","sv","Swedish"),
			new ISO639Code("syc","syc",null,"Classical Syriac"),
			new ISO639Code("syr","syr",null,"Syriac"),
			new ISO639Code("tah","tah","ty","Tahitian"),
			new ISO639Code("tai","tai",null,"Tai (Other)"),
			new ISO639Code("tam","tam","ta","Tamil"),
			new ISO639Code("tat","tat","tt","Tatar"),
			new ISO639Code("tel","tel","te","Telugu"),
			new ISO639Code("tem","tem",null,"Timne"),
			new ISO639Code("ter","ter",null,"Tereno"),
			new ISO639Code("tet","tet",null,"Tetum"),
			new ISO639Code("tgk","tgk","tg","Tajik"),
			new ISO639Code("tgl","tgl","tl","Tagalog"),
			new ISO639Code("tha","tha","th","Thai"),
			new ISO639Code("tib","bod","bo","Tibetan"),
			new ISO639Code("tig","tig",null,"Tigre"),
			new ISO639Code("tir","tir","ti","Tigrinya"),
			new ISO639Code("tiv","tiv",null,"Tiv"),
			new ISO639Code("tkl","tkl",null,"Tokelau"),
			new ISO639Code("tlh","tlh",null,"Klingon; tlhIngan-Hol"),
			new ISO639Code("tli","tli",null,"Tlingit"),
			new ISO639Code("tmh","tmh",null,"Tamashek"),
			new ISO639Code("tog","tog",null,"Tonga (Nyasa)"),
			new ISO639Code("ton","ton","to","Tonga (Tonga Islands)"),
			new ISO639Code("tpi","tpi",null,"Tok Pisin"),
			new ISO639Code("tsi","tsi",null,"Tsimshian"),
			new ISO639Code("tsn","tsn","tn","Tswana"),
			new ISO639Code("tso","tso","ts","Tsonga"),
			new ISO639Code("tuk","tuk","tk","Turkmen"),
			new ISO639Code("tum","tum",null,"Tumbuka"),
			new ISO639Code("tup","tup",null,"Tupi languages"),
			new ISO639Code("tur","tur","tr","Turkish"),
			new ISO639Code("tut","tut",null,"Altaic (Other)"),
			new ISO639Code("tvl","tvl",null,"Tuvalu"),
			new ISO639Code("twi","twi","tw","Twi"),
			new ISO639Code("tyv","tyv",null,"Tuvinian"),
			new ISO639Code("udm","udm",null,"Udmurt"),
			new ISO639Code("uga","uga",null,"Ugaritic"),
			new ISO639Code("uig","uig","ug","Uighur; Uyghur"),
			new ISO639Code("ukr","ukr","uk","Ukrainian"),
			new ISO639Code("umb","umb",null,"Umbundu"),
			new ISO639Code("und","und",null,"Undetermined"),
			new ISO639Code("urd","urd","ur","Urdu"),
			new ISO639Code("uzb","uzb","uz","Uzbek"),
			new ISO639Code("vai","vai",null,"Vai"),
			new ISO639Code("ven","ven","ve","Venda"),
			new ISO639Code("vie","vie","vi","Vietnamese"),
			new ISO639Code("vol","vol","vo","Volap\u00b8k"),
			new ISO639Code("vot","vot",null,"Votic"),
			new ISO639Code("wak","wak",null,"Wakashan languages"),
			new ISO639Code("wal","wal",null,"Walamo"),
			new ISO639Code("war","war",null,"Waray"),
			new ISO639Code("was","was",null,"Washo"),
			new ISO639Code("wel","cym","cy","Welsh"),
			new ISO639Code("wen","wen",null,"Sorbian languages"),
			new ISO639Code("wln","wln","wa","Walloon"),
			new ISO639Code("wol","wol","wo","Wolof"),
			new ISO639Code("xal","xal",null,"Kalmyk; Oirat"),
			new ISO639Code("xho","xho","xh","Xhosa"),
			new ISO639Code("yao","yao",null,"Yao"),
			new ISO639Code("yap","yap",null,"Yapese"),
			new ISO639Code("yid","yid","yi","Yiddish"),
			new ISO639Code("yor","yor","yo","Yoruba"),
			new ISO639Code("ypk","ypk",null,"Yupik languages"),
			new ISO639Code("zap","zap",null,"Zapotec"),
			new ISO639Code("zbl","zbl",null,"Blissymbols; Blissymbolics; Bliss"),
			new ISO639Code("zen","zen",null,"Zenaga"),
			new ISO639Code("zha","zha","za","Zhuang; Chuang"),
			new ISO639Code("znd","znd",null,"Zande languages"),
			new ISO639Code("zul","zul","zu","Zulu"),
			new ISO639Code("zun","zun",null,"Zuni"),
			new ISO639Code("zxx","zxx",null,"No linguistic content"),
			new ISO639Code("zza","zza",null,"Zaza; Dimili; Dimli; Kirdki; Kirmanjki; Zazaki"),
				
	};
	
    /**
     * Written in the form getRFC4646Tag produces, language lowercase and region uppercase, so it
     * equals the tag of an instance built from "en_us".
     */
    public static final String TAG_NAME_ENGLISH_US=("en-US");
    
    /**
     * Resolves a code or language subtag to its table row in two passes. The first compares the
     * argument with every row's three codes; if none matches, the second walks the JDK's ISO
     * language list, finds the entry whose Locale language equals the one Locale derives from the
     * argument, and searches the table again with that entry's three-letter and two-letter codes.
     * This lets an input reach a row when Locale maps it to a code the table holds.
     */
    private static RFC4646Language.ISO639Code iso639CodeForRFC4646Language(String tag)
    {
    	// A tag with no recognizable language passes null here, and returning early keeps it from
    	// reaching matches, which would throw on it.
    	if (tag==null) {
    		return null;
    	}
    	RFC4646Language.ISO639Code code=null;
        	

    	for (int i = 0; i < ISO639Codes.length; i++)
    	{
    		code = ISO639Codes[i];
    		// First pass: a case-insensitive comparison with every row's bibliographic,
    		// terminology and two-letter codes.
    		if (code.matches(tag))
    		{
    			return code;
    		}
    	}
    	// Local copy so the fallback loop below runs outside the synchronized block.
    	String [] _validatedLocaleISOLanguages=null;
        synchronized (validatedLocaleISOLanguagesLock)
        {
        	// Filled once, by the first lookup that reaches the fallback; Locale.getISOLanguages
        	// is called again until it returns an array with no null entry, and only such an array
        	// is cached.
        	if (validatedLocaleISOLanguages==null)
        	{
        		do
        		{
        			validatedLocaleISOLanguages=Locale.getISOLanguages();
        		} while (RFC4646Language.arrayHasNullValues(validatedLocaleISOLanguages));
        		
        		
        	}
        	// Read under the lock so this thread sees the array the first caller stored.
        	_validatedLocaleISOLanguages=validatedLocaleISOLanguages;
        }
	
    	// Second pass, reached only when no row matched the argument directly.
    	for (String isoLanguage : _validatedLocaleISOLanguages)
    	{
    		Locale lang=new Locale(isoLanguage);
    		// Both sides go through the Locale constructor, which lowercases and may rewrite
    		// language codes, so they are compared in the same form.
    		if (lang.getLanguage().equals(new Locale(tag,"","").getLanguage())) {
    			for (int i = 0; i < ISO639Codes.length; i++) {
    				code = ISO639Codes[i];
    				// Both the three-letter and the two-letter form are tried, because a row may
    				// lack a two-letter code or hold the Locale code in only one of its columns.
    				if (code.matches(lang.getISO3Language()) || code.matches(lang.getLanguage()))
    				{    
    					return code;
    				}
    			}
    		}
    	}
    	
    	// Neither pass found a row.
    	return null;
    }
    
	/**
	 * Creates a language for an ISO639 code, if the code is known.
	 * @param iso639Code The input.
	 * @return RFC4646Language The output, or null if the code is unknown
	 */
	public static RFC4646Language lookup639Language(String iso639Code) throws RFC4646LanguageTagParseException
	{
		// Unlike fromISO3LanguageCode, an unknown code gives null here instead of an exception; a
		// known code goes through the constructor with its normalization and three-letter mapping.
		if (iso639CodeForRFC4646Language(iso639Code)!=null)
		{
			return new RFC4646Language(iso639Code);
		}
		else
		{
			return null;
		}
	}
	
    /**
     * Cache for the fallback lookup; null until the first lookup that misses the table, and
     * written and read only while holding validatedLocaleISOLanguagesLock.
     */
    private static String validatedLocaleISOLanguages[]=null;
    private static final Object validatedLocaleISOLanguagesLock = new Object();
    
    /**
     * Built during class initialization by the private constructor, giving tag "en". The pattern
     * strings that constructor reads are declared further down, but as compile-time constant
     * Strings they already hold their values, so none is null at this point.
     */
    public static final LocaleCode DEFAULT_ENGLISH = new RFC4646Language();

    
    /**
     * Returns true at the first null entry; an empty array gives false and a null array throws
     * NullPointerException.
     */
    public static boolean arrayHasNullValues(String[] strings)
    {
        for (String aString : strings)
        {
            if (aString==null)
	        {
            	return true;
	        }
        }
        return false;
    }
    
    /*------------------Static Constants used by RFC4646LanguageTag------------------*/
    	public static final String alpha="[a-zA-Z]";
    	/**
    	 * Building blocks of the tag grammar; the composed patterns below spell these pieces out
    	 * again as literal text rather than concatenating them, so a change here does not reach
    	 * them.
    	 */
    	public static final String digit="[0-9]";
    	public static final String alphanum="[a-zA-Z0-9]";
    	public static final String x="[xX]";
    	/**
    	 * Any letter or digit except x, which is kept for private use; a singleton opens an
    	 * extension.
    	 */
    	public static final String singleton="[a-wy-zA-WY-Z0-9]";
    	
    	//RFC 4646 requires the - but 3066 did not.
    	public static final String sep="[-_]";
    	
    	/**
    	 * Up to three extra subtags of three letters each after a primary language, with either
    	 * separator.
    	 */
    	public static final String extlang="([-_][a-zA-Z]{3}){0,3}";
    	/**
    	 * Either a 4 to 8 letter subtag, or 2 or 3 letters followed by extlang groups; the
    	 * reluctant *? tries the fewest groups first, so a later script or region in the same
    	 * pattern can still claim the following subtag.
    	 */
    	public static final String language="([a-zA-Z]{4,8}|([a-zA-Z]{2,3}(([-_][a-zA-Z]{3}){0,3})*?))";
    	public static final String script="([a-zA-Z]{4})";
    	/**
    	 * Two letters for a country, or three digits for a numeric area code such as "419".
    	 */
    	public static final String region="([a-zA-Z]{2}|[0-9]{3})";
    	/**
    	 * One variant subtag: 5 to 8 letters or digits, or 4 characters starting with a digit,
    	 * such as "1996".
    	 */
    	public static final String variantSub="([a-zA-Z0-9]{5,8}|[0-9][a-zA-Z0-9]{3})";
    	/**
    	 * One or more variant subtags joined by separators.
    	 */
    	public static final String variant="(([a-zA-Z0-9]{5,8}|[0-9][a-zA-Z0-9]{3})([-_]([a-zA-Z0-9]{5,8}|[0-9][a-zA-Z0-9]{3}))*)";
    	public static final String extensionSub="(([-_][a-zA-Z0-9]{2,8})+)";
    	/**
    	 * A singleton followed by one or more groups of 2 to 8 letters or digits, as in "a-bcd".
    	 */
    	public static final String extension="([a-wy-zA-WY-Z0-9]((([-_][a-zA-Z0-9]{2,8})+))+)";
    	/**
    	 * An x followed by subtags of 1 to 8 characters, as in "x-foo".
    	 */
    	public static final String privateuse="([xX]([-_][a-zA-Z0-9]{1,8})+)";
    	/**
    	 * An "i" with up to two more letters, followed by one or two subtags of 2 to 8 characters,
    	 * such as "i-klingon".
    	 */
    	public static final String grandfathered="(i([a-zA-Z]{1,2})?)([-_]([a-zA-Z0-9]){2,8}){1,2}";
    	/**
    	 * Whole fixed tags as alternatives; the pattern has no anchors of its own, and matching
    	 * through matchForTagWithExpression starts at the beginning of the tag.
    	 */
    	public static final String irregulars="en-GB-oed|i-ami|i-bnn|i-default|i-enochian|i-hak|i-klingon|i-lux|i-mingo|i-navajo|i-pwn|i-tao|i-tay|i-tsu|sgn-BE-fr|sgn-BE-nl|sgn-CH-de";
    

    /**
     * The top-level alternation is the full tag form, a private-use tag, a grandfathered tag or one
     * of the irregular tags. Inside the full form, parts after the language are joined by "-" only,
     * which works because the constructor already replaced underscores.
     */
    public static final String langtag="(([a-zA-Z]{4,8}|([a-zA-Z]{2,3}(([-_][a-zA-Z]{3}){0,3})*?))(-([a-zA-Z]{4}))?(-([a-zA-Z]{2}|[0-9]{3}))?(-(([a-zA-Z0-9]{5,8}|[0-9][a-zA-Z0-9]{3})([-_]([a-zA-Z0-9]{5,8}|[0-9][a-zA-Z0-9]{3}))*))?(-([a-wy-zA-WY-Z0-9]((([-_][a-zA-Z0-9]{2,8})+))+))?(-([xX]([-_][a-zA-Z0-9]{1,8})+))?)|" + privateuse + "|" + grandfathered + "|" + irregulars;
   
    /**
     * Creates a RFC4646 language from an input tag. This is the same as calling new RFC4646Language(inputTag);
     * @param inputTag The input tag.
     * @return An RFC4646 language or it throws a RFC4646LanguageTagParseException.
     */
    public static RFC4646Language languageWithTag(String inputTag) throws RFC4646LanguageTagParseException
    {
		// Runs the same checks and normalization as the constructor, including the three-letter to
		// two-letter mapping.
		return new RFC4646Language(inputTag);
	}

    /*------------------Variables used to decode rfc4646 language tags------------------*/  
    	String expr=language + "(" + sep + script + ")?" + "(" + sep + region + ")?" + "(" + sep + variant + ")?";
		/**
		 * The constructor for the default English language
		 */
    private RFC4646Language() {
		// Starts from "en" and runs it through getRFC4646Tag, which returns "en" unchanged; no
		// langtag check or ISO lookup happens here.
		this.tag = "en";
		this.tag = getRFC4646Tag();
    }
    
    
	/**
	 * The constructor for a RFC4646Language. If the string is not a valid RFC4646 tag, an exception is thrown.
	 * @param iso639Code The input.
	 */
	public RFC4646Language(String iso639Code) throws RFC4646LanguageTagParseException
	{
		// Input is trimmed, underscores become hyphens and everything is lowercased. The check
		// below sees this form; getRFC4646Tag then rebuilds the tag from its parts: " EN_us "
		// becomes "en-us" and then "en-US". A null argument throws NullPointerException here.
		tag=iso639Code.trim().replaceAll("_","-").toLowerCase();
		
		// matchForTagWithExpression accepts a match of the whole string or of a leading part, so
		// the input passes when some prefix of it fits langtag.
		if (!this.tagMatchesExpression(langtag))
		{
			// The message quotes the argument as passed, before trimming and lowercasing.
			throw new RFC4646LanguageTagParseException("Invalid RFC4646 Code: " + iso639Code);
		}
		//normalize the tag.
		tag=getRFC4646Tag();
		
		//map a 3 letter language code to its 2 letter code
		if(tag != null && tag.length()==3) {
			// Runs only when the whole normalized tag is three characters, so "deu" becomes "de"
			// but "deu-de" keeps its three-letter language. The language must equal the row's
			// terminology code: "ger" finds the German row but differs from "deu" and is kept, and
			// a row with no two-letter code, such as "ace", leaves the tag as it is.
			if (this.getRFC4646Language()!=null && this.getRFC4646Language().equalsIgnoreCase(getISO6392TLanguage3A())) {
				if (this.getISO6392Language2A()!=null) {
					tag = this.getISO6392Language2A();
				}
			}
		}
	}
	
	 /**
     * Normalizes a RFC4646 language tag and returns the normalized value of the input tag.
     * @param inputTag The input tag.
     * @return A normalized RFC4646 tag
     */
    public static String normalizeTag(String inputTag) throws RFC4646LanguageTagParseException
    {
    	// "EN_us" gives "en-US", and "deu" gives "de" because the constructor's mapping runs
    	// before the tag is rebuilt here.
    	return new RFC4646Language(inputTag).getRFC4646Tag();
    }

	/**
	 * Rebuilds the tag from its parts in the fixed order language, script, region, variant,
	 * extension, joining the parts present with "-" and skipping null ones. Each getter reparses
	 * the stored tag, so the output converts underscores to hyphens and follows each getter's case
	 * rule: "zh_hant_tw" gives "zh-hant-TW".
	 */
	public String getRFC4646Tag()
    {
		StringBuffer returnValue;
				returnValue=new StringBuffer();
				returnValue.append(this.getRFC4646Language());
				if (this.getRFC4646Script()!=null)
				{
				returnValue.append("-");
				returnValue.append(this.getRFC4646Script());
				}
				if (this.getRFC4646Region()!=null)
				{
				returnValue.append("-");
				returnValue.append(this.getRFC4646Region());
				}
				if (this.getRFC4646Variant()!=null)
				{
				returnValue.append("-");
				returnValue.append(this.getRFC4646Variant());
				}
				if (this.getRFC4646Extension()!=null)
				{
				returnValue.append("-");
				returnValue.append(this.getRFC4646Extension());
				}
		return returnValue.toString();
    }
	
	/**
	 * Same text as toString, the rebuilt tag.
	 */
	public String getName()
	{
		return this.getRFC4646Tag();
	}

	/**
	 * Stores the name and rebuilds it through getRFC4646Tag, so recognized parts are joined with
	 * hyphens and the region uppercased, but unlike the constructor there is no trim, no langtag
	 * check, no exception and no three-letter mapping.
	 */
	public void setName(String name)
	{
		this.tag=name;
		this.tag=this.getRFC4646Tag();
	}

		
	/* ------------------DECODING AND ITS HELPER FUNCTIONS----------------------*/
    public String getRFC4646Language()
    {
		// True when the whole tag is a language subtag or starts with one followed by a separator;
		// the first subtag is then returned lowercased, so "zh-hant-tw" gives "zh". A tag starting
		// with a single letter, such as "x-foo" or "i-ami", has no language here and gives null.
		return tagMatchesExpression("^" + language + "$") ||
							tagMatchesExpression("^" + language + sep + ".*" + "$")?
						tag.split(sep)[0].toLowerCase():null;
	}
	
	/**
	 * For "zh-hant-tw" the second subtag is four letters followed by a separator, giving "hant";
	 * for "en-us" it has two letters and the result is null.
	 */
	public String getRFC4646Script()
	{
		// Positional: the second subtag counts as the script when the tag starts with a language,
		// a separator and a subtag of four letters. Its case is left as stored, so after the constructor it is
		// lowercase.
		return
			tagMatchesExpression("^" + language + sep + script + "(?=" + sep + "|$)")?
						tag.split(sep)[1] : //after the language
						null;
	}
	
	/**
	 * Tries longer layouts first and takes, by position from split, the subtag where the extension
	 * begins. The first four checks form an else-if chain, but the last four are separate ifs, so
	 * any of them that matches replaces an earlier result. With no match the result is null and
	 * getRFC4646Tag adds nothing.
	 */
	public String getRFC4646Extension()
	{
		String returnValue=null;
		/* NOTE: In trying to resolve exactly which
		part of the string is called the extension,
		I assume the extension will be the longest
		string after the language, script, and region which
		 starts with [a-wyz-AWYZ] and is followed by
		 sep [a-zA-Z0-9]{2,8} */
		
		if (tagMatchesExpression("^" + language + sep + script + sep + region + variant + 
				sep + extension))
		{
			// Index 4 counts language, script, region and one variant subtag before the extension;
			// the other branches count the parts their patterns name in the same way.
			returnValue=tag.split(sep)[4];
		}
		else if (tagMatchesExpression("^" + language + sep + script + sep + region + 
				sep + extension))
		{
			returnValue=tag.split(sep)[3];
		}
		else if (tagMatchesExpression("^" + language + sep + script + sep + variant + 
				sep + extension))
		{
			returnValue=tag.split(sep)[3];
		}else if (tagMatchesExpression("^" + language + sep + region + sep + variant + 
			sep + extension))
		{
			returnValue=tag.split(sep)[3];
		}
		// From here each check runs whatever matched before, so the last one, with only a language
		// before the extension, decides whenever it matches.
		if (tagMatchesExpression("^" + language + sep + variant + 
					sep + extension))
		{
			returnValue=tag.split(sep)[2];
		} if (tagMatchesExpression("^" + language + sep + region + 
				sep + extension))
		{
			returnValue=tag.split(sep)[2];
		} if (tagMatchesExpression("^" + language + sep + script + 
				sep + extension))
		{
			returnValue=tag.split(sep)[2];
		} if (tagMatchesExpression("^" + language + 
				sep + extension))
		{
			returnValue=tag.split(sep)[1];
		} 
		
		return returnValue;
	}
	
	public String getRFC4646Irregular()
	{
		String returnValue=null;
		
		// The irregulars alternation has to match from the start of the tag; the result is only
		// the first subtag, such as "i" for "i-ami".
		returnValue=tagMatchesExpression(irregulars)?
			tag.split(sep)[0] : //the first part of the tag
			null;
		
		return returnValue;
	}

	/**
	 * Checks four layouts with a variant after the language and an optional script and region,
	 * takes the first that matches and picks one variant subtag by position. "de-de-1996" fails
	 * the script layouts because "de" is not four letters and matches language, region, variant,
	 * giving "1996".
	 */
	public String getRFC4646Variant()
	{
		String returnValue=null;
			if (tagMatchesExpression("^" + language + sep + script + 
				sep + region + sep + variant))
			{
				returnValue=tag.split(sep)[3];
			}
			else if (tagMatchesExpression("^" + language + sep + script + 
				sep + variant))
			{
				returnValue=tag.split(sep)[2];
			}
			else if (tagMatchesExpression("^" + language + sep + region + 
					sep + variant))
			{
					
				returnValue=tag.split(sep)[2];
			}
			else if (tagMatchesExpression("^" + language + 
					sep + variant))
			{
					
				returnValue=tag.split(sep)[1];
			}
			
			//data is case insensitive. lowercase
			returnValue=(returnValue!=null)?returnValue.toLowerCase():null;
			return returnValue;
	}

	/**
	 * Region subtag, uppercased: "zh-hant-tw" gives "TW" and "es-419" gives "419". The lookahead
	 * requires a separator or the end right after it, so "en-usa" has no region at all rather than
	 * "US".
	 */
	public String getRFC4646Region()
	{
		String returnValue=null;
			if (tagMatchesExpression("^" + language + sep + script + 
					sep + region + "(?=" + sep + "|$)"))
			{
				// The match is the prefix ending at the region; the greedy "^.*" plus sep removes
				// everything through the last separator in it, leaving the region.
				returnValue=matchTagWithExpression("^" + language + sep + script + sep + region + "(?=" + sep + "|$)").replaceAll("^.*" + sep, "");
			}
			else if (tagMatchesExpression("^" + language + sep + region + "(?=" + sep + "|$)"))
			{
					returnValue=matchTagWithExpression("^" + language + sep + region + "(?=" + sep + "|$)").replaceAll("^.*" + sep, "");
			}
			
			//data is case insensitive. Uppercase
			returnValue=(returnValue!=null)?returnValue.toUpperCase():null;
			return returnValue;
	}
	
	/**
	 * Uses the RFC 4646 subtags directly, choosing the Locale constructor with the most parts
	 * available; null when there is no language.
	 */
	private Locale toLocaleUsingRegion() {
		Locale l=null;
		if (getRFC4646Language()!=null && getRFC4646Region()!=null && getRFC4646Variant()!=null) {
			l=new Locale(getRFC4646Language(),getRFC4646Region(),getRFC4646Variant());
		} else if (getRFC4646Language()!=null && getRFC4646Region()!=null) {
			l=new Locale(getRFC4646Language(),getRFC4646Region());
		} else if (getRFC4646Language()!=null) {
			l=new Locale(getRFC4646Language());
		}
		return l;
	}
	
	/**
	 * Prefers the two-letter ISO code of the language, so "deu-de" yields Locale("de", "DE").
	 * Numeric regions are not countries here and are left out, so "es-419" gives Locale("es").
	 * When the language has no two-letter code the subtag itself is used, as with "ace"; only a
	 * tag with no language gives null.
	 */
	public java.util.Locale getLocale()	{
		
		Locale l=null;
		
		if (getISO6392Language2A()!=null) {
			if (this.getISO2Country()!=null && this.getRFC4646Variant()!=null) {
				l=new Locale(getISO6392Language2A(),this.getISO2Country(),this.getRFC4646Variant());
			} else if (this.getISO2Country()!=null) {
				// In this branch the region has two letters, so it is the same value
				// getISO2Country returned.
				l=new Locale(getISO6392Language2A(),this.getRFC4646Region());
			} else {
				l=new Locale(getISO6392Language2A());
			}
		}

		if (l==null && getRFC4646Language()!=null) {
			l=new Locale(getRFC4646Language());
		}
		
			return l;
	}
	
	
	/*----------------------------ISO CODE MATCHING----------------------------------------*/	

	public String getISO2Country()
	{
		return this.getISO3166Country2A();
	}
	
	public String getISO3Country()
	{
		return this.getISO3166Country3A();
	}
	
	public String getUNRegion()
	{
		// The region when it is three digits, such as "419", otherwise null.
		return this.getM39Region3N();
    }
	
	public String getISO3Language()
	{
		return this.getISO6392TLanguage3A();
	}
	
	private Boolean tagMatchesExpression(String expression)
	{
		// A null tag makes the helper return null, so this gives false instead of throwing.
		return tagMatchesExpression(this.getTag(),expression);
	}
	
	private static Boolean tagMatchesExpression(String input,String expression)
	{
		String output;
		output=matchForTagWithExpression(input,expression);
		
		return output!=null? true:false;
	}
	
	/**
	 * Returns the matched leading text, or null when the input or expression is null or nothing
	 * matches at the start.
	 */
	private static String matchForTagWithExpression(String input, String expression)
	{
		String output;
		output=null;
		
		if (input!=null && expression!=null)
		{
			// Compiled on every call, so every getter recompiles its patterns each time it runs.
			Pattern p = Pattern.compile(expression);
			Matcher m = p.matcher(input);
			
			// matches tests the whole input; when that fails, lookingAt tests for a match at the
			// start, so an expression without "$" succeeds on any input that begins with a match.
			if (m.matches() || m.lookingAt())
			{
				// Both calls match from index 0, so m.start() is 0 and the substring runs from 0
				// to m.end(), the matched prefix.
				output=input.substring(m.start(),m.end() - m.start());
			}

		}
		return output;
	}

	
	/**
	 * Public form of the helper for this instance's tag: the leading text the expression matches,
	 * or null.
	 */
	public String matchTagWithExpression(String expression)
	{
		return matchForTagWithExpression(tag,expression);
	}
	
	public String getISO6392Language2A()
	{
		// Null when the tag has no language, no row matches it or the row has no two-letter code;
		// "ger" and "deu" both give "de".
		RFC4646Language.ISO639Code code=iso639CodeForRFC4646Language(this.getRFC4646Language());
		return code==null?null:code.getAlpha2Code();
	}
	
	public String getISO6392TLanguage3A()
	{
		RFC4646Language.ISO639Code code=iso639CodeForRFC4646Language(this.getRFC4646Language());
		// The terminology column, so "ger" gives "deu"; the constructor compares against this
		// value when deciding whether to shorten a three-letter tag.
		return code==null?null:code.getAlpha3TCode();
	}
	
	public String getM39Region3N()
	{
		
		// Long.valueOf serves as the numeric check: a three-character region that does not parse
		// reaches the NumberFormatException handler and gives null.
		if (this.getRFC4646Region()!=null && this.getRFC4646Region().length()==3)
		{
			try {
				Long.valueOf(this.getRFC4646Region());
				return this.getRFC4646Region();
			} catch (NumberFormatException e) {return null;}
		} else
		{
			return null;
		}
	}
	
	public String getISO3166Country2A()
	{
		
		// A two-character region, already uppercased by getRFC4646Region, such as "US".
		if (this.getRFC4646Region()!=null && this.getRFC4646Region().length()==2)
		{
			return this.getRFC4646Region();
		} else
		{
			return null;
		}
		
		
	}
	
    private String getTag()
	{
		return tag;
	}

	/**
     * Checks whether this language is equal to the given object.
     * Returns <code>true</code> if and only if the argument is not
     * <code>null</code> and the rfc 4646 tags are equal to each other.
     * The result is <code>true</code> if and only if the argument is a
     * rfc 4646 language with the same tag value.
     * <p>
     * @param anObject The object to compare this <code>String</code>
     *		  against.
     * @return  <code>true</code> if the RFC 4646Language is the same as
     *          the argument; <code>false</code> otherwise (or not comparable).
     * @see     java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object anObject)
	{
		// Identity is checked first; otherwise the argument is turned into an instance and the
		// stored tags compared. Same-class objects are cast, other LocaleCode implementations are
		// parsed from their tag, and anything else from its toString. Null and arguments that fail
		// to parse give false.
		if (this == anObject)
		{
		    return true;
		}
		
		//Try to convert the object to a RFC4646Language
		RFC4646Language comparedEntity=null;
		if (anObject != null)
		{
			// Exact class check, so a subclass instance is not cast here but goes through the
			// LocaleCode branch and is reparsed.
			if (anObject.getClass()==this.getClass())
			{
				comparedEntity = (RFC4646Language) anObject;
			}
			else if (anObject instanceof LocaleCode)
			{
				try
				{
					// Reparsing applies this class's normalization to the other tag, so
					// differences in case or separator do not matter.
					comparedEntity=new RFC4646Language(((LocaleCode)anObject).getRFC4646Tag());
				} catch (RFC4646LanguageTagParseException e)
				{
					//not a valid tag; comparedEntity stays null
				}
			}
			else
			{
				try
				{
					// A plain String such as "en_us" parses to "en-US" here and so compares equal
					// to a language built from "en-US".
					comparedEntity=new RFC4646Language(anObject.toString());
				} catch (RFC4646LanguageTagParseException e)
				{
					//not a valid tag; comparedEntity stays null
				}
			}
		}
		
	// The == test also covers two null tags; otherwise String.equals compares the tags
	// case-sensitively, which relies on both sides having gone through the same normalization.
	if (comparedEntity==null)
	{
		return false;
	}
	else if ((this.getTag()==comparedEntity.getTag()))
	{
		return true;
	}
	else if ((this.getTag()!=null) && this.getTag().equals(comparedEntity.getTag()))
	{
		return true;
	}
	
	return false;
    }
    
    /**
     * Returns a hash code for this Language
     * @return A hash code value for this object using the tag.
     * @see     java.lang.Object#hashCode()
     */
    public int hashCode()
	{
    	// Uses only the tag, the field equals compares, so equal instances hash alike; a null tag
    	// gives 31 * 7 = 217.
    	int hash = 7;
    	hash = 31 * hash + (null == this.getTag() ? 0 : this.getTag().hashCode());
    	return hash;
    }
    
    
    /**
     * This method maps the corresponding ISO 3166 2 letter country code into a 3 letter ISO 3166 country code. 
     */
    public String getISO3166Country3A()
    {
    	try
    	{
    		// Goes through getLocale, so "en-US" gives "usa". A locale without a country gives an
    		// empty string, and any exception, such as from a null locale or a country with no
    		// three-letter code, gives null.
    		return this.getLocale().getISO3Country().toLowerCase();
    	} catch (Exception e)
    	{
    	    return null;
    	}
    }

	public ISO639Code getISO639Code()
	{
		// The table row for the language subtag, or null when there is none.
		return iso639CodeForRFC4646Language(this.getRFC4646Language());
	}

	/**
	 * The name of the language in the ISO 639 table, e.g. "German" for "de"; null when the
	 * language is unknown.
	 */
	public String getISO6393Description()
	{
		ISO639Code code=getISO639Code();
		return code==null?null:code.getDescription();
	}

	/**
	 * The ISO 639-2/T code of the language's macrolanguage in the IANA subtag registry, or an
	 * empty string when it has none or the tag is not a valid BCP 47 tag.
	 */
	public String getMacroLanguage()
	{
		try
		{
			return BCP47TagSupport.createBCP47Tag(getRFC4646Tag()).getMacroLanguage();
		} catch (BCP47TagParseException e)
		{
			return "";
		}
	}

	public void writeExternal(ObjectOutput out) throws IOException
	{
		// Writes only the tag, as one UTF string; readExternal reads exactly that string back.
		out.writeUTF(tag);
	}

	public void readExternal(ObjectInput in) throws IOException
	{
		// Stores the string as read, without the constructor's checks or normalization; a string
		// written by writeExternal from a constructed instance is already in normalized form.
		tag=in.readUTF();
	}
	 
}
