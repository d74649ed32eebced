set -e
mvn -q test-compile
cd target
awk '/class/{t=$5}/int/{printf "com.ralnerex.science12584:%s/%s = 0x%x\n",t,$4,$6}' ../src/main/java/com/ralnerex/science12584/R.java >ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I ~/.m2/repository/org/robolectric/android-all/*/*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids -o app.ap_ res.zip
cd test-classes
unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar | jar x
cd ../..
mvn test
