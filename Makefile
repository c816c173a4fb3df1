all:
	javac -d target -sourcepath stubs src/main/java/me/garvetro/disablechat/Main.java
